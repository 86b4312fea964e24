/*
 * A plain class rather than a data class, so equality compares references.
 */
package app.jobdetail

class Holiday(val holidayId: Int, val name: String)
