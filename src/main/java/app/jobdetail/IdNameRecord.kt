/*
 * Same shape as IdNamePair; also compared by reference, not value.
 */
package app.jobdetail

class IdNameRecord(val id: Int, val name: String)
