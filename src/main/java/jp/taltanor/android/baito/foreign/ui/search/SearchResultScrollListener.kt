package jp.taltanor.android.baito.foreign.ui.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.JobCountUpdater
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.common.UiState
import kotlin.jvm.internal.Ref

/**
 * On scroll of the result list: updates the "i/total" label with the last job on screen, and asks
 * for the next page while the loading-more row is on screen and no load is running. The refs hold
 * the last position shown and whether the loading-more row was on screen (1) or not (0).
 */
class SearchResultScrollListener(
    private val fragment: SearchResultFragment,
    private val previousFooterVisibility: Ref.IntRef,
    private val previousItemCount: Ref.IntRef
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Row 0 is the header, so the last visible row is also the count of jobs seen so far.
        val position = (layoutManager.findLastVisibleItemPosition() - 1).coerceAtLeast(0)
        // Example: the last visible row is 7, giving 6. With only the header on screen, or no row
        // at all (-1), the value is 0. Posting only on change keeps the label from being rebuilt
        // on every scrolled pixel.
        if (position != previousItemCount.element) {
            previousItemCount.element = position
            fragment.binding.errorText.post(JobCountUpdater(fragment, fragment.binding.errorText, position))
        }
        val viewModel = fragment.searchResultViewModel
        // A loading-more row that is absent counts as 0, not on screen.
        previousFooterVisibility.element = if (fragment.searchResultController.loadingMoreView?.isAttachedToWindow == true) 1 else 0
        // The Loading check keeps each scroll event from asking for the same next page again while
        // it is still loading.
        if (previousFooterVisibility.element == 1 && viewModel.loadState.value !is UiState.Loading) {
            viewModel.applyCondition(viewModel.currentCondition(), LoadingType.MORE)
        }
    }
}
