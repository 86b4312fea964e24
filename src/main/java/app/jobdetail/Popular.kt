/*
 * Holds an id and a name, both read-only and set at construction.
 */
package app.jobdetail

class Popular(val id: Int, val name: String)
