/*
 * Pairs an integer code with a name; as a plain class, equality is by identity.
 */
package app.jobdetail

class NamedCode(val code : Int, val name : String)
