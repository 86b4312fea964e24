/*
 * Builds an Epoxy list for a paged search result: a header with a sort button and a result count,
 * one model per job, and a loading row when another page exists. The bind callbacks store header
 * and loading views in controller fields, so later setter calls update the views already on
 * screen. Tapping save flips the item's saved flag right away and remembers the button. The next
 * build reapplies that button's state and then releases it. Other taps are passed to the
 * CassetteActionListener.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.view.View
import android.widget.Button
import android.widget.TextView

import app.core.LoadingMoreModel
import app.core.SearchResultHeadModel
import app.core.SearchResultJobItemModel
import app.jobdetail.JobCassette
import app.jobdetail.PagedResult
import app.ui.CassetteActionListener
import app.ui.CassetteViewBinder

import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.button.MaterialButton

import jp.taltanor.android.baito.Foreign.R
import app.databinding.SearchResultHeaderBindingImpl as LayoutSearchResultHeadBinding
import app.databinding.CassetteApplyBinding3 as LayoutSearchResultJobItemBinding

class SearchResultController(
    private val callback: CassetteActionListener,
    private val sortClickListener: View.OnClickListener
) : TypedEpoxyController<PagedResult>() {

    private lateinit var sortButton: Button
    /**
     * Before the header is bound, the setter only stores the value; bindHeader pushes it into the
     * button later.
     */
    var sortButtonLabel: String? =null
        set(value) {
            field = value
            if (::sortButton.isInitialized) {
                sortButton.text = value
            }
        }

    /**
     * Holds the bound loading row's root view; it is null before that row binds and after a build
     * for the last page.
     */
    var loadingMoreView: View? = null
        private set

    // The save button that was just tapped; its state is refreshed on the next build
    private var savingButton: MaterialButton? = null

    /**
     * Formatted through search_result_count into the header title. Like the sort label, it is only
     * stored until the header binds.
     */
    var itemCount: Int = 0
        set(value) {
            field = value
            if (::itemCountText.isInitialized) {
                itemCountText.text = itemCountText.context.getString(R.string.search_result_count, value)
            }
        }

    private lateinit var itemCountText: TextView

    override fun buildModels(data: PagedResult?) {
        SearchResultHeadModel().apply {
            // The fixed id -1 keeps a single stable header across rebuilds; it cannot clash with
            // the loading row's id, which is at least 1.
            id(-1)
            boundListener { model, holder, position ->
                bindHeader(this@SearchResultController, model, holder, position)
            }
        }.addTo(this@SearchResultController)
        data?.items?.forEachIndexed { index, item ->
            SearchResultJobItemModel().apply {
                // Combines the item's string form with its 1-based position, so the third item
                // gets "<item>3" and equal items at different positions stay distinct.
                id("$item${index + 1}")
                boundListener { model, holder, position ->
                    bindJobItem(item, this@SearchResultController, model, holder, position)
                }
            }.addTo(this@SearchResultController)

            // If the button saved during the last tap belongs to this item, its state is reapplied
            // from the item's flag, with false where the tap passed true.
            savingButton?.let {
                if (it.tag == item.jobStockCd) {
                    CassetteViewBinder.setSaveButtonState(it, item.isSavedState, false)
                }
            }
        }
        // Clearing this lets save taps through again; if no item matched, the button is simply
        // dropped.
        savingButton = null
        if (data?.hasNextPage() == true) {
            LoadingMoreModel().apply {
                // One past the item count, so 20 items give the id 21.
                id(data.items.size +1)
                onBind { model, holder, position ->
                    bindLoadingMore(this@SearchResultController, model, holder, position)
                }
            }.addTo(this@SearchResultController)
        } else {
            loadingMoreView = null
        }
    }

    companion object {
        private fun bindHeader(
            controller: SearchResultController,
            model: SearchResultHeadModel,
            holder: DataBindingEpoxyModel.DataBindingHolder,
            position: Int
        ) {
            (holder.dataBinding as LayoutSearchResultHeadBinding).apply {
                button.setOnClickListener(controller.sortClickListener)
                controller.sortButton = button
                // Assigning the value to itself runs the setter, which pushes a label set before
                // binding into the newly captured button; the item count below works the same way.
                controller.sortButtonLabel = controller.sortButtonLabel
                controller.itemCountText = title
                controller.itemCount = controller.itemCount
            }
        }

        private fun bindLoadingMore(
            controller: SearchResultController,
            model: LoadingMoreModel,
            holder: DataBindingEpoxyModel.DataBindingHolder,
            position: Int
        ) {
            controller.loadingMoreView = holder.dataBinding.root
        }

        private fun bindJobItem(
            data: JobCassette,
            controller: SearchResultController,
            model: SearchResultJobItemModel,
            holder: DataBindingEpoxyModel.DataBindingHolder,
            position: Int
        ) {
            (holder.dataBinding as LayoutSearchResultJobItemBinding).includedCassette!!.apply {
                CassetteViewBinder.bindCassette(this, data)

                root.setOnClickListener { controller.onItemClick(data, it) }
                leftButton.setOnClickListener { controller.onItemMenuClick(data, it) }
                rightButton.setOnClickListener { controller.onItemActionClick(data, it) }
                cassetteButtonSave.setOnClickListener { controller.onSavingClick(data, it) }
            }
        }
    }

    private fun onSavingClick(data: JobCassette, view: View) {
        // Only one save is handled at a time; taps are ignored until the next buildModels clears
        // savingButton.
        if (savingButton != null) return

        callback.onSaveClick(data)
        // The flag is flipped locally right after the callback, so the button shows the new state
        // before any rebuild.
        data.isSavedState = !data.isSavedState
        savingButton = (view as? MaterialButton)?.also {
            // The tag lets buildModels match this button to its job by jobStockCd.
            it.tag = data.jobStockCd
            CassetteViewBinder.setSaveButtonState(it, data.isSavedState, true)
        }
    }

    private fun onItemClick(data: JobCassette, view: View) = callback.onJobClick(data)

    /**
     * The left cassette button leads to onApplyAppClick and the right one to onApplyTellClick.
     */
    private fun onItemMenuClick(data: JobCassette, view: View) = callback.onApplyAppClick(data)
    private fun onItemActionClick(data: JobCassette, view: View) = callback.onApplyTellClick(data)
}
