/*
 * Shows the browse-history job list in a RecyclerView and turns cassette clicks into navigation,
 * save or delete requests and app applications. Items flow from the shared
 * BrowseHistoryListViewModel's historyListLive into BrowseHistoryListController, whose adapter
 * backs the list. Paging, pull-to-refresh, the header button and the footer button all call
 * viewModel.initFetch, each with a different LoadingType. Save toggles go to
 * MainActivityViewModel, and its saveStateLive result is written back into the cached historyList
 * items. The scroll position is stored in viewModel.savedState before a save toggle and when the
 * view is destroyed, then restored after view creation and after each data update.
 */
package jp.taltanor.android.baito.foreign.ui.history

import app.ui.CassetteActionListener
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.jobdetail.JobCassette
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.common.UiState
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom
import app.databinding.HistoryBinding2 as FragmentHistoryListBinding
import jp.taltanor.android.baito.foreign.ext.applyLoadStatus
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.viewBinding
import jp.taltanor.android.baito.foreign.ext.startApplyWeb
import jp.taltanor.android.baito.foreign.ui.MainActivityViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ext.getScrollPosition as saveScrollState
import app.ext.restoreScrollPosition
import jp.taltanor.android.baito.foreign.ui.history.HistoryFragmentDirections as BrowseHistoryDirections
import logging.ErrorLogger

class BrowseHistoryListFragment : Fragment(R.layout.fragment_history_list), CassetteActionListener {
    private val binding by viewBinding<FragmentHistoryListBinding>()
    /**
     * Both view models come from sharedViewModel, so values such as savedState outlive this
     * fragment's view and survive its re-creation.
     */
    private val viewModel: BrowseHistoryListViewModel by sharedViewModel()
    private val mainViewModel: MainActivityViewModel by sharedViewModel()
    /**
     * Assigned in onViewCreated before the loading observer is registered, because that observer
     * reads its loadingMoreView.
     */
    private lateinit var historyListController: BrowseHistoryListController
    private val analytics: AppAnalytics by inject()

    override fun onApplyTellClick(data: JobCassette) {
        ErrorLogger.log("onApplyTellClick: $data")
        navigateToAction(BrowseHistoryDirections.applyTel(data.jobStockCd, ScreenFrom.HISTORY_BROWSE))
    }

    override fun onApplyAppClick(data: JobCassette) {
        ErrorLogger.log("onApplyAppClick: $data")
        viewModel.applyApp(data.jobStockCd)
    }

    override fun onSaveClick(data: JobCassette) {
        ErrorLogger.log("onSaveClick: $data")
        // スクロール状態を保持しておく
        viewModel.savedState = binding.historyList.saveScrollState()
        // isSavedState true means the job is already saved, so the click deletes it; otherwise the
        // click saves it.
        if (data.isSavedState) {
            mainViewModel.deleteJob(data.jobStockCd, data.readStatus)
        } else {
            analytics.track(Analytics.Event.HistoryBrowseOpen)
            mainViewModel.saveJob(data.jobStockCd, data.readStatus)
        }
    }

    override fun onShareClick(data: JobCassette) {
    }

    override fun onApplyClick(jobCassette: JobCassette) {}
    override fun onDeleteClick(jobCassette: JobCassette) {}
    override fun onDetailClick(jobCassette: JobCassette) {}

    override fun onJobClick(data: JobCassette) {
        // 詳細画面へ遷移
        ErrorLogger.log("onJobClick: $data")
        navigateToAction(BrowseHistoryDirections.detail(data.jobStockCd, ScreenFrom.HISTORY_BROWSE))
    }

    override fun onDestroyView() {
        // The binding is read before super.onDestroyView, while the view still exists.
        viewModel.savedState = binding.historyList.saveScrollState()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the detail or apply screens.
        viewModel.initFetch(LoadingType.OPEN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setRefreshing(false)
        binding.headerBinding.descriptionText.text = getString(R.string.history_browse_none_message)
        binding.headerBinding.message = getString(R.string.history_browse_none_message)

        val dateFormat = getString(R.string.history_header_browse_date_pattern)

        // RecyclerView
        binding.historyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 末尾まで来たら次のページを読み込む
                if (!recyclerView.canScrollVertically(1) && viewModel.historyList.value?.hasNextPage() == true && viewModel.loading.value !is UiState.Loading) {
                    viewModel.initFetch(LoadingType.MORE)
                }
            }
        })
        binding.swipeRefresh.setColorSchemeResources(R.color.accent)
        binding.swipeRefresh.setOnRefreshListener(this::onRefresh)
        // The callback receives a history entry, and only entries with a non-null condition open
        // the search screen with that word.
        historyListController = BrowseHistoryListController(this, dateFormat) {
            it.condition?.let { word ->
                analytics.track(Analytics.Event.HistoryBrowseSearchHistory(word))
                navigateToAction(BrowseHistoryDirections.search(word))
            }
        }
        binding.historyList.adapter = historyListController.adapter

        viewModel.historyListLive.observe(viewLifecycleOwner) { items ->
            analytics.track(Analytics.Event.HistoryBrowseGetData(items.totalCount))
            historyListController.setData(items)
            // Posting defers the scroll restore until the RecyclerView has handled the new data.
            binding.historyList.post(this::updateScroll)
        }
        viewModel.specialEntryApp.observe(viewLifecycleOwner) { item ->
            analytics.track(Analytics.Event.HistoryBrowseApplyApp(item))
            // When startApplyWeb on the parent fragment returns false for the special entry URL,
            // the in-app apply screen is opened instead.
            if (!requireParentFragment().startApplyWeb(item.specialEntryUrl)) {
                navigateToAction(BrowseHistoryDirections.apply(item))
            }
        }
        viewModel.loading.observe(viewLifecycleOwner) {
            applyLoadStatus(it, binding.swipeRefresh, binding.emptyBinding.root, historyListController.loadingMoreView,
                binding.footerBinding.root, binding.headerBinding.root)
        }
        mainViewModel.uiEventsLive.observe(viewLifecycleOwner) { status -> applyLoadStatus(status) }
        mainViewModel.saveStateLive.observe(viewLifecycleOwner) { state ->
            viewModel.historyList.value?.let { result ->
                result.items.filter { it.jobStockCd == state.jobStockCd }.forEach {
                    it.isSavedState = state.isSaved
                }
                // Reassigns the same result object so that historyList observers receive the
                // changed flags.
                viewModel.historyList.value = result
            }
        }

        binding.headerBinding.button.setOnClickListener {
            // The header button requests a CLEAR load.
            viewModel.initFetch(LoadingType.CLEAR)
        }
        binding.footerBinding.actionButton.setOnClickListener {
            // The footer button asks for the next page, just as reaching the bottom of the list
            // does.
            viewModel.initFetch(LoadingType.MORE)
        }
        // スクロール状態の復帰
        binding.historyList.post {
            viewModel.savedState?.let {
                binding.historyList.restoreScrollPosition(it)
            }
        }
    }

    private fun updateScroll() {
        // 保存していたスクロールを復活
        viewModel.savedState?.let {
            binding.historyList.restoreScrollPosition(it)
        }
    }

    private fun onRefresh() {
        // Pull-to-refresh asks for a REPLACE load.
        viewModel.initFetch(LoadingType.REPLACE)
    }

    companion object {
    }
}
