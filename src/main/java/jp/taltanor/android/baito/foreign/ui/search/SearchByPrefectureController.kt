/*
 * Builds one Epoxy list row per prefecture, showing its name and passing taps to the supplied
 * callback.
 */
package jp.taltanor.android.baito.foreign.ui.search

import com.airbnb.epoxy.TypedEpoxyController
import app.core.ListFirstItemModel
import app.databinding.ListItemBinding as LayoutListFirstItemBinding
import jp.taltanor.android.baito.foreign.model.Prefecture

class SearchByPrefectureController(
    private val onPrefectureClick: (Prefecture) -> Unit,
) : TypedEpoxyController<List<Prefecture>>() {

    override fun buildModels(data: List<Prefecture>?) {
        // Null data builds no rows. Each row's id is the prefecture id, which Epoxy uses to match
        // rows across rebuilds.
        data?.forEach { prefecture ->
            ListFirstItemModel()
                .id(prefecture.id)
                .onBind { _, holder, _ ->
                    (holder.dataBinding as LayoutListFirstItemBinding).run {
                        container.setOnClickListener {
                            onPrefectureClick.invoke(prefecture)
                        }
                        subtext.text = prefecture.name
                    }
                }.addTo(this)
        }
    }
}
