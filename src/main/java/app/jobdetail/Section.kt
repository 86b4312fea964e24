/*
 * A section is all checked only when every spot is checked, and setting it overwrites each spot's
 * flag.
 */
package app.jobdetail

data class Section(
    val id: String,
    val name: String,
    val spotList: List<Spot>,
    var expanded: Boolean = false,
) {
    /**
     * Fallback flag used only when spotList is empty.
     */
    private var allChecked = false

    fun countChecked(): Int = spotList.count { it.checked }

    fun isAllChecked(): Boolean {
        return if (spotList.isNotEmpty()) spotList.size == countChecked()
        else allChecked
    }

    fun setAllChecked(checked: Boolean) {
        if (spotList.isNotEmpty()) spotList.forEach { it.checked = checked }
        else allChecked = checked
    }
}
