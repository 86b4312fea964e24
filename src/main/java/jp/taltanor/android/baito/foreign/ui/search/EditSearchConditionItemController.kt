/*
 * Turns a list of selected condition names into rows, one model per name, keyed by the name
 * itself. When the controller is built with a delete callback, each row shows a close icon that
 * reports the row's position. Without a callback, the icon is hidden.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.view.View
import app.core.SearchConditionSelectedItemModel as ConditionSelectedItemModel_
import app.databinding.ConditionItemBindingImpl as LayoutSearchConditionSelectedItemBinding
import app.ext.setMargins as applySpacing
import com.airbnb.epoxy.TypedEpoxyController
import jp.taltanor.android.baito.Foreign.R

class EditSearchConditionItemController(
  private val onDeleteButtonClick: ((Int) -> Unit)? = null
) : TypedEpoxyController<List<String>>() {

  /**
   * Null data adds no models.
   */
  override fun buildModels(data: List<String>?) {
    data?.forEachIndexed { index, name ->
      add(
        ConditionSelectedItemModel_()
          .id(name)
          .onBind { _, holder, _ ->
            (holder.dataBinding as LayoutSearchConditionSelectedItemBinding).apply {
              conditionItemName.text = name
              // The index is captured when the models are built, so it matches the position in the
              // list last passed in, not any later order.
              onDeleteButtonClick?.run {
                closeIcon.visibility = View.VISIBLE
                closeIcon.setOnClickListener {
                  this.invoke(index)
                }
              } ?: run {
                // without a delete button, leave a small gap after the name
                conditionItemName.applySpacing(
                  null,
                  null,
                  root.resources.getDimensionPixelSize(R.dimen.spacing_xs)
                )
                closeIcon.visibility = View.GONE
              }
            }
          }
      )
    }
  }
}
