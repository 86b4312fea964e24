/*
 * Shows the user's saved jobs as a paged list, loading it through the activity-scoped
 * SaveViewModel and drawing it through SaveJobListController. Save and delete taps go to
 * MainActivityViewModel, and its saveStateLive result is folded back into the current list in
 * place. A delete from the delete button sets removePending before the request, so the observer
 * drops the row and then clears the flag. The scroll position is kept in the view model and put
 * back after each new result, so it survives reloads, paging and view recreation.
 */
package jp.taltanor.android.baito.foreign.ui.save

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.RecyclerView
import app.ui.CassetteActionListener
import logging.ErrorLogger as Logger
import jp.taltanor.android.baito.foreign.common.UiState
import app.jobdetail.JobCassette
import app.jobdetail.PagedResult
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom
import jp.taltanor.android.baito.foreign.common.value.SortType
import app.databinding.SaveListBinding as FragmentSaveBinding
import jp.taltanor.android.baito.foreign.ext.applyLoadStatus
import jp.taltanor.android.baito.foreign.ext.deepLinkUri
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.startApplyWeb
import jp.taltanor.android.baito.foreign.ext.viewBindingAutoClear
import jp.taltanor.android.baito.foreign.model.JobDetail
import jp.taltanor.android.baito.foreign.ui.MainActivityViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import app.ext.restoreScrollPosition
import app.ext.getScrollPosition as saveScrollState
import jp.taltanor.android.baito.foreign.ui.history.items

class SaveFragment : Fragment(R.layout.fragment_save),CassetteActionListener {

    private val binding by viewBindingAutoClear<FragmentSaveBinding>()
    /**
     * Shared with the activity, so savedJobsResult and scrollPosition outlive this fragment's view
     * and are still there when the view is created again.
     */
    private val viewModel by sharedViewModel<SaveViewModel>()
    private val activityViewModel by sharedViewModel<MainActivityViewModel>()
    private val analytics by inject<AppAnalytics>()

    // ソートダイアログを開き、選択結果で保存一覧を再読み込みする
    private val sortButtonClickListener = View.OnClickListener {
        navigateToAction(SaveFragmentDirections.toSortDialogAction())
        // The listener is registered when the button is tapped, and it fires when the sort dialog
        // sets a result under this key.
        setFragmentResultListener("REQUEST_KEY_SORT_TYPE") { _, bundle ->
            val sortType = bundle.getSerializable("RESULT_KEY_SORT_TYPE") as? SortType
            if (sortType != null) {
                analytics.track(Analytics.Event.SaveListSort(sortType))
                viewModel.loadSavedJob(sortType = sortType)
                // Clearing the position makes the re-sorted list open at the top, because
                // RestoreScrollRunnable scrolls to 0 when it finds null.
                viewModel.scrollPosition = null
            }
        }
    }
    private lateinit var saveJobListController: SaveJobListController
    /**
     * True only from a delete-button tap until the next saveStateLive emission. It is how the
     * observer tells a delete, which removes the row, from a save toggle, which only flips its
     * state.
     */
    private var removePending = false
    /**
     * A fragment field rather than view state, so it stays true while the view is destroyed and
     * rebuilt and the list is not fetched again.
     */
    private var initialLoadDone = false

    override fun onApplyTellClick(data: JobCassette) {
        Logger.log("onApplyTellClick: $data")
        navigateToAction(SaveFragmentDirections.toApplyTelAction(data.jobStockCd, ScreenFrom.SAVE))
    }

    override fun onApplyAppClick(data: JobCassette) {
        Logger.log("onApplyAppClick: $data")
        viewModel.applyApp(data.jobStockCd)
    }

    override fun onSaveClick(data: JobCassette) {
        Logger.log("onSaveClick: $data")
        // Captured before the request so that the restore after the resulting list update lands
        // back at this row.
        viewModel.scrollPosition = binding.saveList.saveScrollState()
        if (data.isSavedState) {
            analytics.track(Analytics.Event.SaveListDelete(data))
            // The outcome of either call comes back only through saveStateLive, where the list is
            // updated.
            activityViewModel.deleteJob(data.jobStockCd, data.readStatus)
        } else {
            activityViewModel.saveJob(data.jobStockCd, data.readStatus)
        }
    }

    override fun onDeleteClick(data: JobCassette) {
        Logger.log("onDeleteClick: $data")
        analytics.track(Analytics.Event.SaveListDelete(data))
        removePending = true
        activityViewModel.deleteJob(data.jobStockCd, data.readStatus)
    }

    /**
     * These actions are not offered on this screen, so they do nothing.
     */
    override fun onApplyClick(jobCassette: JobCassette) {}
    override fun onDetailClick(jobCassette: JobCassette) {}
    override fun onShareClick(jobCassette: JobCassette) {}

    override fun onJobClick(data: JobCassette) {
        Logger.log("onJobClick: $data")
        navigateToAction(SaveFragmentDirections.toJobDetailAction(data.jobStockCd, ScreenFrom.SAVE))
    }

    override fun onDestroyView() {
        // Read before super, since the auto-cleared binding is no longer usable once the view is
        // torn down.
        viewModel.scrollPosition = binding.saveList.saveScrollState()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        saveJobListController = SaveJobListController(this, sortButtonClickListener)
        binding.saveList.adapter = saveJobListController.adapter
        binding.titleBar.titleView.text = getString(R.string.save_title)
        binding.errorLayout.actionButton.setOnClickListener { viewModel.loadSavedJob() }

        binding.saveList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list can't move further down.
                // onScrolled fires many times there, so the next-page and not-Loading checks keep
                // a MORE load from being requested twice.
                if (!recyclerView.canScrollVertically(1)) {
                    val result = viewModel.savedJobsResult.value
                    if (result?.hasNextPage() == true && viewModel.loadingEventLiveData.value !is UiState.Loading) {
                        viewModel.scrollPosition = recyclerView.saveScrollState()
                        // 追加読み込み
                        viewModel.loadSavedJob(loadingType = LoadingType.MORE)
                    }
                }
            }
        })
        binding.swipeRefresh.setColorSchemeResources(R.color.accent)
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadSavedJob() }

        viewModel.loadingEventLiveData.observe(viewLifecycleOwner) { uiState ->
            applyLoadStatus(
                uiState,
                binding.swipeRefresh,
                binding.loadingLayout.root,
                saveJobListController.getLoadingMoreView(),
                binding.errorLayout.root,
                binding.emptyLayout.root
            )
        }

        viewModel.sortTypeLiveData.observe(viewLifecycleOwner) { sortType ->
            saveJobListController.setSortButtonLabel(getString(sortType.labelResId))
        }
        // --- 保存一覧データの監視 ---
        viewModel.savedJobsResultLiveData.observe(viewLifecycleOwner) { result: PagedResult.Save ->
            result.markAsRead(activityViewModel.pendingJobStockCds)
            saveJobListController.setData(result)
            // Posted so the restore runs after the RecyclerView has taken the new data.
            binding.saveList.post(RestoreScrollRunnable(this@SaveFragment))
            Logger.log("保存数: ${result.items.size}")
            analytics.track(Analytics.Event.SaveListGetData(result.items.size))
        }
        // The saved count is handed to the activity view model so it can update its counter.
        viewModel.savedJobCountLiveData.observe(viewLifecycleOwner) { savedCount ->
            activityViewModel.updateUnreadCount(savedCount)
        }
        // --- アプリ応募用の求人詳細の監視（外部Web応募できなければアプリ内応募へ） ---
        viewModel.jobDetailEventLiveData.observe(viewLifecycleOwner) { detail: JobDetail ->
            analytics.track(Analytics.Event.SaveListApplyApp(detail))
            // If startApplyWeb returns false, the in-app apply screen is opened instead.
            if (!startApplyWeb(detail.specialEntryUrl)) {
                navigateToAction(SaveFragmentDirections.toApplyAppAction(detail))
            }
        }
        // --- ActivityViewModelイベントの監視 ---
        activityViewModel.uiEventsLive.observe(viewLifecycleOwner) { event ->
            applyLoadStatus(event)
        }
        activityViewModel.saveStateLive.observe(viewLifecycleOwner) { saveState ->
            val removePending = removePending
            // If nothing is loaded yet there is nothing to patch, but the flag is still reset
            // below.
            val currentList = viewModel.savedJobsResult.value
            if (currentList != null) {
                // 対象のjobStockCdを持つものをすべて一括変更
                currentList.items.forEach { data ->
                    if (data.jobStockCd == saveState.jobStockCd) {
                        // Items are changed in place, and every entry with the matching code is
                        // updated. For example, two cassettes with code A both show as unsaved
                        // after one tap.
                        data.isSavedState = saveState.isSaved
                    }
                }
                // 保存解除で、かつ削除ボタンからの操作の場合のみ一覧から除外
                val finalResult = if (!saveState.isSaved && removePending) {
                    // 削除対象を除外した新しいリストを作成
                    val editableList = currentList.items.toMutableList()
                    editableList.removeAll { data ->
                        data.jobStockCd == saveState.jobStockCd
                    }
                    // A copy with the reduced list is stored. With rows A, B and A, a
                    // delete-button removal of A leaves only B.
                    currentList.copy(list = editableList)
                } else {
                    // 保存状態のみ変更した現在の一覧を使用
                    currentList
                }
                // 更新を通知
                viewModel.savedJobsResult.value = finalResult
                // When the last row is removed, the loading state is set again so the status views
                // are reapplied to the empty list.
                if (finalResult.items.isEmpty()) {
                    viewModel.loadingEvent.value = UiState.Open(LoadingType.OPEN)
                }
            }
            // Cleared after every emission, so a later unsave from the save toggle does not remove
            // its row.
            this.removePending = false
        }
        if (!initialLoadDone) {
            // deepLinkSortType is null when there is no deep link, and loadSavedJob then gets a
            // null sort type.
            val deepLinkSortType = deepLinkUri?.let { uri ->
                SortType.fromValue(uri.getQueryParameter("sort_type"))
            }
            // ViewModelのデータ取得を指示
            viewModel.loadSavedJob(sortType = deepLinkSortType)
        }
        // 初回のみ読み込み、ビュー再生成時には再実行しない
        initialLoadDone = true
        analytics.trackScreen(Analytics.Screen.Menu)
    }

    /** Puts the list back where it was left (kept in the view model), or at the top. */
    private class RestoreScrollRunnable(private val fragment: SaveFragment) : Runnable {
        override fun run() {
            // The post can run after the view is destroyed, and without this check reading the
            // binding would fail.
            fragment.view ?: return
            val scroll = fragment.viewModel.scrollPosition
            // A saved position wins; without one the list starts from the first item.
            if (scroll != null) fragment.binding.saveList.restoreScrollPosition(scroll)
            else fragment.binding.saveList.scrollToPosition(0)
        }
    }
}
