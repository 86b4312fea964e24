/*
 * A plain class rather than a data class, so equality compares references.
 */
package app.jobdetail

class Experience(val experienceId: Int, val name: String)
