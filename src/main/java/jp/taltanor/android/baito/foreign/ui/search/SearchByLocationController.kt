/*
 * Turns a list of distance choices into one tappable row each, showing the choice's name and
 * passing the tapped choice to onDistanceItemClick.
 */
package jp.taltanor.android.baito.foreign.ui.search

import app.core.ListFirstItemModel
import app.jobdetail.DistanceFromCurrentLocation
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import app.databinding.AbstractListItemBinding

class SearchByLocationController(
        private val onDistanceItemClick: (DistanceFromCurrentLocation) -> Unit
) : TypedEpoxyController<List<DistanceFromCurrentLocation>>() {

    override fun buildModels(distances: List<DistanceFromCurrentLocation>?) {
        // A null or empty list yields no rows. Each location.id must be unique, since Epoxy keys
        // rows by id.
        distances?.forEach { location ->
            ListFirstItemModel().apply {
                id(location.id)
                onBind { model: ListFirstItemModel, viewHolder: DataBindingEpoxyModel.DataBindingHolder, position: Int ->
                    with(viewHolder.dataBinding as AbstractListItemBinding) {
                        subtext.setText(location.name)
                        container.setOnClickListener { onDistanceItemClick(location) }
                    }
                }
                add(this)
            }
        }
    }
}
