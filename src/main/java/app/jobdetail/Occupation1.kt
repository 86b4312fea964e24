/*
 * Top level of a three-tier occupation tree whose check state comes from its children. It counts
 * as checked only when every Occupation2 child is fully checked, and setting it pushes the value
 * down to every leaf.
 */
package app.jobdetail

data class Occupation1(
    val id: String,
    val name: String,
    val occupation2List: List<Occupation2>,
    var expanded: Boolean = false
) {
    // Check state used only when there are no child occupations
    var checkedIfEmpty = false

    fun countSelectedChildren(): Int {
        // Counts only fully checked children, so a partly checked Occupation2 adds nothing.
        return occupation2List.count { it.isAllChecked() }
    }

    fun isAllChecked(): Boolean {
        return if (occupation2List.isEmpty()) {
            checkedIfEmpty
        } else occupation2List.size == countSelectedChildren()
    }

    fun setAllChecked(checked: Boolean) {
        if (occupation2List.isNotEmpty()) {
            // Each child sets all its own leaves, so the whole subtree ends in the same state.
            occupation2List.forEach { x ->
                x.setAllChecked(checked)
            }
        } else {
            checkedIfEmpty = checked
        }
    }
}
