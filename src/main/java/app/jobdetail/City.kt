/*
 * A city is all checked only when every section is, and setting it cascades through each section
 * to its spots.
 */
package app.jobdetail

data class City(
    val id: String,
    val name: String,
    val sectionList: List<Section>,
    var expanded: Boolean = false,
) {
    /**
     * Fallback flag, read and written only when sectionList is empty; because it sits outside the
     * constructor, equals() and copy() ignore it.
     */
    private var allChecked = false

    fun countAllChecked(): Int = sectionList.count { it.isAllChecked() }

    fun isAllChecked(): Boolean {
        return if (sectionList.isNotEmpty()) sectionList.size == countAllChecked()
        else allChecked
    }

    fun setAllChecked(checked: Boolean) {
        if (sectionList.isNotEmpty()) sectionList.forEach { it.setAllChecked(checked) }
        else allChecked = checked
    }
}
