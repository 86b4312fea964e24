/*
 * Pairs a read-only integer id with a read-only name string.
 */
package app.jobdetail

class Access(val id: Int, val name: String)
