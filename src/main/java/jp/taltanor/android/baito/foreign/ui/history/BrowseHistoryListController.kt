/*
 * Builds the browse-history list for a typed Epoxy controller from one paged result: an optional
 * search-condition row, then job cassettes grouped under date headers, then a loading-more row
 * when another page exists. Each model's bind callback fills its row and routes taps to the action
 * listener. A save tap flips the cassette's saved state at once and records the button, and later
 * save taps are ignored until the next model build. That build refreshes the recorded button for
 * the matching job and then clears the record.
 */
package jp.taltanor.android.baito.foreign.ui.history

import android.view.View
import com.airbnb.epoxy.DataBindingEpoxyModel
import com.airbnb.epoxy.OnModelBoundListener
import com.airbnb.epoxy.TypedEpoxyController
import com.google.android.material.button.MaterialButton
import app.core.HistoryBrowseItemModel
import app.core.HistoryJobHeaderModel as HistoryHeaderModel
import app.core.LoadingMoreModel
import app.core.HistorySearchHistoryModel as SearchHistoryModel
import app.databinding.CassetteApplyBinding as LayoutHistoryBrowseItemBinding
import app.databinding.HistoryHeaderBinding as LayoutHistoryJobHeaderBinding
import app.databinding.HistorySearchBinding as LayoutHistorySearchHistoryBinding
import java.text.SimpleDateFormat
import java.util.Locale
import app.jobdetail.JobCassette
import app.jobdetail.PagedResult
import app.jobdetail.SearchHistory
import jp.taltanor.android.baito.Foreign.R
import app.ui.CassetteActionListener
import app.ui.CassetteViewBinder

class BrowseHistoryListController(
    private val callback: CassetteActionListener,
    private val headerDatePattern: String,
    private val onSearchHistoryButtonClicked: (SearchHistory) -> Unit
) : TypedEpoxyController<PagedResult.BrowseHistory>() {

    /**
     * Root view of the bound loading-more row. It is set when that row binds and reset to null
     * when a build finds no next page.
     */
    var loadingMoreView: View? = null
        private set

    // Save button pressed since the last model build; further save clicks are ignored until then
    private var savingButton: MaterialButton? = null

    /**
     * A null value adds no models but still clears the save lock and the loading-more view.
     */
    override fun buildModels(value: PagedResult.BrowseHistory?) {
        if (value?.isShowBrowsingHistorySearchCondition == true) {
            val searchHistoryModel = SearchHistoryModel()
            // The id joins the display text and the total count, so a change in either yields a
            // new id.
            searchHistoryModel.id(value.searchDisplayText + value.totalCount)
            searchHistoryModel.onBind { _, holder, _ -> bindSearchHistory(value, holder) }
            add(searchHistoryModel)
        }

        if (value != null) {
            val items = value.items
            if (items != null) {
                // Holds the previous item's formatted date. A header is added only when an item's
                // date differs from it, so items on days A, A, B give header A, two items, header
                // B, one item.
                var headerDate: String? = null
                items.forEachIndexed { index, cassette ->
                    val formatter = SimpleDateFormat(headerDatePattern, Locale.ROOT)
                    val datetime = formatter.format(cassette.handleDateTime)
                    if (datetime != headerDate) {
                        val header = HistoryHeaderModel()
                        header.id(datetime)
                        header.boundListener = OnModelBoundListener { _, holder, _ -> bindHeader(datetime, holder) }
                        add(header)
                    }
                    val model = HistoryBrowseItemModel()
                    // The id joins the cassette's string form with its position.
                    model.id("" + cassette + index)
                    model.onBind { _, holder, _ -> bindCassetteItem(cassette, holder) }
                    add(model)
                    // The recorded button is refreshed only in the row whose jobStockCd matches
                    // its tag, passing false where the tap passed true.
                    savingButton?.let {
                        if (it.tag == cassette.jobStockCd) {
                            CassetteViewBinder.setSaveButtonState(it, cassette.isSavedState, false)
                        }
                    }
                    headerDate = datetime
                }
            }
        }

        // Cleared after the loop, which lets save taps through again.
        savingButton = null

        if (value?.hasNextPage() == true) {
            val indicator = LoadingMoreModel()
            // The id is the item count, so the row gets a new id each time the list grows.
            indicator.id(value.items.size)
            val listener = OnModelBoundListener<LoadingMoreModel, DataBindingEpoxyModel.DataBindingHolder> { _, holder, _ ->
                bindLoadingMore(holder)
            }
            indicator.boundListener = listener
            add(indicator)
        } else {
            loadingMoreView = null
        }
    }

    private fun bindCassetteItem(cassette: JobCassette, holder: DataBindingEpoxyModel.DataBindingHolder) {
        // The non-null assertion throws if the item layout has no nested cassette binding.
        val recommendBinding = (holder.dataBinding as LayoutHistoryBrowseItemBinding).recommendBinding!!
        CassetteViewBinder.bindCassette(recommendBinding, cassette)
        recommendBinding.root.setOnClickListener { onDetailItem(cassette, it) }
        recommendBinding.deleteButton.setOnClickListener { onDeleteItem(cassette, it) }
        recommendBinding.leftButton.setOnClickListener { onApplyItem(cassette, it) }
        recommendBinding.rightButton.setOnClickListener { callback.onApplyTellClick(cassette) }
        recommendBinding.cassetteButtonSave.setOnClickListener { toggleSavingState(cassette, it) }
    }

    private fun toggleSavingState(cassette: JobCassette, view: View) {
        // A save tap that comes before the next build is dropped.
        if (savingButton != null) {
            return
        }

        callback.onSaveClick(cassette)

        // The state is flipped locally right after notifying the listener, without waiting for any
        // result.
        cassette.isSavedState = !cassette.isSavedState

        val button = view as? MaterialButton
        if (button != null) {
            // The tag lets the next build find which cassette this button belongs to.
            button.tag = cassette.jobStockCd
            CassetteViewBinder.setSaveButtonState(button, cassette.isSavedState, true)
        }

        // If the view is not a MaterialButton, this stays null and later taps are not blocked.
        savingButton = button
    }

    private fun onDeleteItem(cassette: JobCassette, view: View) {
        callback.onDeleteClick(cassette)
    }

    private fun onDetailItem(cassette: JobCassette, view: View) {
        callback.onJobClick(cassette)
    }

    private fun onApplyItem(cassette: JobCassette, view: View) {
        callback.onApplyAppClick(cassette)
    }

    private fun bindHeader(headerDate: String, holder: DataBindingEpoxyModel.DataBindingHolder) {
        val textView = (holder.dataBinding as LayoutHistoryJobHeaderBinding).headerText
        textView.text = headerDate
    }

    private fun bindLoadingMore(holder: DataBindingEpoxyModel.DataBindingHolder) {
        loadingMoreView = holder.dataBinding.root
    }

    private fun bindSearchHistory(current: PagedResult.BrowseHistory, holder: DataBindingEpoxyModel.DataBindingHolder) {
        val binding = holder.dataBinding as LayoutHistorySearchHistoryBinding
        // Empty search text shows a placeholder string instead.
        if (current.searchDisplayText.isEmpty()) {
            binding.historyContent.text = binding.root.context.getString(R.string.history_search_history_no_item)
        } else {
            binding.historyContent.text = current.searchDisplayText
        }
        // An empty display text is replaced by a different placeholder in the SearchHistory passed
        // on, together with the unchanged search condition.
        binding.root.setOnClickListener { onSearchHistoryButtonClicked(
            SearchHistory(current.searchDisplayText.ifEmpty {
                binding.root.context.getString(R.string.history_search_history_no_designation) }, current.searchCondition)) }
    }
}
