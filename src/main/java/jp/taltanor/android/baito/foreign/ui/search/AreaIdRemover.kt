/*
 * Deletes a selected area, by its position in the name map, from the ids and the names, publishes
 * the copied condition, then rebuilds the models.
 */
package jp.taltanor.android.baito.foreign.ui.search

class AreaIdRemover(
  private val areaId: List<String>,
  private val controller: EditSearchConditionController
) : (Int) -> Unit {
  override fun invoke(index: Int) {
    val convertedId = areaId.toMutableList()
    val convertedName = controller.searchCondition.areaName

    // The position follows the name map's iteration order; the entry's key is removed from the
    // copied id list and, in place, from the current condition's own name map.
    with(convertedName.toList()[index]) {
      convertedId.remove(this.first)
      convertedName.remove(this.first)
    }

    val viewModel = controller.editSearchConditionViewModel
    val newCondition = controller.searchCondition.copy(
      areaId = convertedId, areaName = convertedName
    )
    viewModel.mutableSearchCondition.value = newCondition

    controller.requestModelBuild()
  }
}
