package jp.taltanor.android.baito.foreign.ui.search

/**
 * Removes the route at a displayed position from both the id list and the name map, then rebuilds
 * the list.
 */
class RouteIdRemover(
  private val routeId: List<String>,
  private val controller: EditSearchConditionController
) : (Int) -> Unit {
  override fun invoke(index: Int) {
    val convertedId = routeId.toMutableList()
    val convertedName = controller.searchCondition.routeName
    // the map key is the id, shared by the id list and the name map
    with(convertedName.toList()[index]) {
      convertedId.remove(this.first)
      // This removes from the map the condition already holds, before the copy is made.
      convertedName.remove(this.first)
    }

    val viewModel = controller.editSearchConditionViewModel
    val newCondition = controller.searchCondition.copy(
      routeId = convertedId, routeName = convertedName
    )
    viewModel.mutableSearchCondition.value =
      newCondition

    controller.requestModelBuild()
  }
}
