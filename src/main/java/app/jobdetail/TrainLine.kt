/*
 * A line is all checked only when every station is checked, and setting it overwrites each
 * station's flag.
 */
package app.jobdetail

data class TrainLine(
    val id: String,
    val name: String,
    val stationList: List<TrainStation>,
    var expanded: Boolean = false,
) {
    private var allChecked = false

    /**
     * Counts checked stations; for example, 3 stations with 2 checked gives 2, so isAllChecked
     * returns false.
     */
    fun countAllChecked(): Int = stationList.count { it.checked }

    fun isAllChecked(): Boolean {
        return if (stationList.isNotEmpty()) stationList.size == countAllChecked()
        else allChecked
    }

    fun setAllChecked(checked: Boolean) {
        if (stationList.isNotEmpty()) stationList.forEach { it.checked = checked }
        else allChecked = checked
    }
}
