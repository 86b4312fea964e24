/*
 * Middle tier of the occupation tree. It reads and writes the checked flags of its Occupation3
 * leaves directly, and keeps its own flag only when it has no leaves.
 */
package app.jobdetail

data class Occupation2(
    val id: String,
    val name: String,
    val occupation3List: List<Occupation3>,
    var expanded: Boolean = false
) {
    // Check state used only when there are no child occupations
    var checkedIfEmpty = false

    fun countSelectedChildren(): Int {
        return occupation3List.count { y -> y.checked }
    }

    fun isAllChecked(): Boolean {
        // For example, with 3 leaves and 2 checked, the count is 2, not 3, so this returns false.
        return if (occupation3List.isEmpty()) {
            checkedIfEmpty
        } else occupation3List.size == countSelectedChildren()
    }

    fun setAllChecked(checked: Boolean) {
        if (occupation3List.isNotEmpty()) {
            // Overwrites every leaf, clearing any partial selection.
            occupation3List.forEach { y ->
                y.checked = checked;
            }
        } else {
            checkedIfEmpty = checked
        }
    }

    }
