/*
 * Deletes a selected occupation, by its position in the name map, from the ids and the names,
 * publishes the copied condition, then rebuilds the models.
 */
package jp.taltanor.android.baito.foreign.ui.search

class OccupationRemover(
  private val controller: EditSearchConditionController
) : (Int) -> Unit {
  override fun invoke(index: Int) {
    val convertedId = controller.searchCondition.occupationId?.toMutableList()
    val convertedName = controller.searchCondition.occupationName

    with(convertedName.toList()[index]) {
      convertedId?.remove(this.first)
      convertedName.remove(this.first)
    }

    // With no occupation id list, no new condition is published, though the name map has already
    // been changed in place and the models are still rebuilt.
    convertedId?.let {
      val viewModel = controller.editSearchConditionViewModel
      val newCondition = controller.searchCondition.copy(
        occupationId = it,
        occupationName = convertedName
      )
      viewModel.mutableSearchCondition.value = newCondition
    }

    controller.requestModelBuild()
  }
}
