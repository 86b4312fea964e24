/*
 * A company is all checked only when every line is, and setting it cascades through each line to
 * its stations.
 */
package app.jobdetail

data class TrainCompany(
    val id: String,
    val name: String,
    val lineList: List<TrainLine>,
    var expanded: Boolean = false,
) {
    /**
     * Fallback flag used only when lineList is empty; equals() and copy() ignore it.
     */
    private var allChecked = false

    fun countAllChecked(): Int = lineList.count { it.isAllChecked() }

    fun isAllChecked(): Boolean {
        return if (lineList.isNotEmpty()) lineList.size == countAllChecked()
        else allChecked
    }

    fun setAllChecked(checked: Boolean) {
        if (lineList.isNotEmpty()) lineList.forEach { it.setAllChecked(checked) }
        else allChecked = checked
    }
}
