/*
 * Holds an id and a name; equality is by reference, not value.
 */
package app.jobdetail

class IdNamePair(val id: Int, val name: String)
