/*
 * Shows the user's application history as a paged list, with a strip of recommended jobs in its
 * header, and runs a short report questionnaire for each entry. History data, paging state and the
 * saved scroll position live in the shared ApplyHistoryListViewModel. Job saves and deletes go
 * through the activity-scoped MainActivityViewModel, and its save state is fed back into the
 * history view model. Loads are triggered on every resume, on pull-to-refresh, by the footer
 * button and when scrolling reaches the bottom. Answers to follow-up report questions come back
 * from the parent fragment as a fragment result.
 */
package jp.taltanor.android.baito.foreign.ui.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.jobdetail.JobCassette
import app.ext.getScrollPosition
import app.ext.restoreScrollPosition
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.common.UiState
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom
import app.databinding.HistoryBinding2 as FragmentHistoryListBinding
import jp.taltanor.android.baito.foreign.ext.applyLoadStatus
import jp.taltanor.android.baito.foreign.ext.bind
import jp.taltanor.android.baito.foreign.ext.clearDeepLinkIntent
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.model.ApplyReportAnswer
import jp.taltanor.android.baito.foreign.model.ApplyReportQuestion
import jp.taltanor.android.baito.foreign.ui.MainActivityViewModel
import jp.taltanor.android.baito.foreign.ui.component.RecommendListController
import app.ui.CassetteActionListener
import logging.ErrorLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ApplyHistoryListFragment : Fragment(R.layout.fragment_history_list), CassetteActionListener, ApplyReportCallback {

    /**
     * Both view models are activity-scoped, so history, recommendations and recyclerViewState
     * outlive this fragment's view.
     */
    private val viewModel: ApplyHistoryListViewModel by sharedViewModel()
    private val mainActivityViewModel: MainActivityViewModel by sharedViewModel()
    private val binding: FragmentHistoryListBinding by bind()
    /**
     * Both controllers are assigned in onViewCreated, so they are only usable once a view has been
     * created.
     */
    private lateinit var historyListController: ApplyHistoryListController
    private lateinit var recommendListController: RecommendListController
    private val appAnalytics: AppAnalytics by inject()

    override fun onApplyClick(data: JobCassette) {
        ErrorLogger.log("onSaveClick: $data")
        // isSavedState picks the action: an already saved job is deleted, any other job is saved,
        // and readStatus is passed through unchanged.
        if (data.isSavedState) {
            mainActivityViewModel.deleteJob(data.jobStockCd, data.readStatus)
        } else {
            // A null or empty recommendation list skips the tracking, but the job is still saved.
            if (!viewModel.recommended.value.isNullOrEmpty()) {
                // おすすめがある場合のみ計測
                appAnalytics.track(Analytics.Event.HistoryApplyShow)
            }
            mainActivityViewModel.saveJob(data.jobStockCd, data.readStatus)
        }
    }

    override fun onShareClick(data: JobCassette) {}
    override fun onDetailClick(data: JobCassette) {}
    override fun onSaveClick(data: JobCassette) {}
    override fun onDeleteClick(data: JobCassette) {
        ErrorLogger.log("onJobClick: $data")
        navigateToAction(HistoryFragmentDirections.buildAction(data.jobStockCd, ScreenFrom.HISTORY_APPLY))
    }


    /**
     * An answer leads on only when its answerId matches an entry in question.answerList that has a
     * nextQuestionId. For example, answer "a2" mapping to "q3" opens the report screen at q3,
     * while a null answerId finishes at once with the single question/answer pair.
     */
    override fun onReport(jobCassette: JobCassette, question: ApplyReportQuestion, answer: ApplyReportAnswer) {
        val pair = question.questionContent to answer.answerContent
        val answerId = answer.answerId
        val nextId = if (answerId.isNullOrEmpty()) {
            null
        } else {
            question.answerList.firstOrNull { it.answerId == answerId }?.nextQuestionId
        }
        if (nextId.isNullOrEmpty()) {
            finishReport(jobCassette, listOf(pair))
            return
        }
        // Without a parent fragment the report is neither continued nor finished.
        parentFragment?.let { parentFragment ->
            parentFragment.setFragmentResultListener(RESULT_REPORT) { _, result ->
                (result.getSerializable(RESULT_KEY_ANSWER) as? List<Pair<String, String>>)?.let { list ->
                    val newList = list.toMutableList()
                    // Putting the first pair at index 0 keeps qaList in question order, ahead of
                    // the answers returned by the report screen; a result that is not a List is
                    // ignored.
                    newList.add(0, pair)
                    finishReport(jobCassette, newList)
                }
            }
            // Navigation happens only when the current history carries a reportForm; the whole
            // form is passed, with nextId as the starting question.
            viewModel.history.value?.reportForm?.toTypedArray()?.let { questions ->
                parentFragment.navigateToAction(HistoryFragmentDirections.actionToApplyReport(questions, nextId))
            }
        }
    }

    private fun finishReport(item: JobCassette, qaList: List<Pair<String, String>>) {
        // The key combines jobStockCd, clientCd and clientShopCd, so the mark applies to one shop
        // of a job.
        ErrorLogger.log("finishReport: shopId=${JobCassette.buildKey(item.jobStockCd, item.clientCd, item.clientShopCd)}, qaList=$qaList")
        viewModel.markApplyReported(JobCassette.buildKey(item.jobStockCd, item.clientCd, item.clientShopCd))
        appAnalytics.trackJob(item, qaList)
        // Re-setting the current history makes the controller rebuild the row in its reported
        // state.
        historyListController.setData(viewModel.history.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val dateFormat = getString(R.string.history_header_apply_date_pattern)
        historyListController = ApplyHistoryListController(this, this, dateFormat)
        binding.historyList.setAdapter(historyListController.adapter)
        // Each emission tracks totalCount and then renders. The scroll restore is posted so it
        // runs after the list has laid out the new data.
        viewModel.history.observe(viewLifecycleOwner, Observer {
            appAnalytics.track(Analytics.Event.HistoryApplyGetData(it.totalCount))
            historyListController.setData(it)
            binding.historyList.post {
                // スクロール位置を復元
                binding.historyList.restoreScrollPosition(viewModel.recyclerViewState)
            }
        })
        viewModel.events.observe(viewLifecycleOwner, Observer {
            applyLoadStatus(
                it,
                binding.swipeRefresh,
                binding.emptyBinding.root,
                historyListController.loadingMoreView,
                binding.footerBinding.root,
                binding.headerBinding.root
            )
        })

        binding.apply {
            val apply = getString(R.string.history_apply_none_message)
            headerBinding.descriptionText.text = apply
            headerBinding.setMessage(apply)

            historyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Direction 1 means downward, so this fires once the list can no longer scroll
                    // down, and the next page is loaded only while one exists and no load is running.
                    if (!recyclerView.canScrollVertically(1)) {
                        // onScrolled keeps firing while the list sits at the bottom, so the
                        // Loading check stops duplicate MORE requests.
                        if (viewModel.mutableHistory.value?.hasNextPage() == true && viewModel.events.value !is UiState.Loading) {
                            viewModel.loadHistory(LoadingType.MORE)
                        }
                    }
                }
            })
            swipeRefresh.apply {
                setColorSchemeResources(R.color.accent)
                setOnRefreshListener {
                    viewModel.loadHistory(LoadingType.OPEN)
                }
            }
            headerBinding.button.setOnClickListener { navigateToAction(HistoryFragmentDirections.ToSearch(null, -1)) }
            footerBinding.actionButton.setOnClickListener { viewModel.loadHistory(LoadingType.OPEN) }

            // Posting defers clearing the deep-link intent until after the list's pending layout
            // pass.
            historyList.post {
                clearDeepLinkIntent()
            }
        }
        mainActivityViewModel.jobSaveState.observe(viewLifecycleOwner, Observer {
            // After the save state is applied, the recommendations are set again so their items
            // reflect the new saved state.
            viewModel.applySaveState(it)
            viewModel.recommended.value?.let { list ->
                recommendListController.setData(list)
            }
        })


        // おすすめ
        recommendListController = RecommendListController(this)
        binding.headerBinding.commonRecommend.apply {
            recyclerView.adapter = recommendListController.adapter
            // With no item animator, the repeated setData calls after save-state changes redraw
            // items without change animations.
            recyclerView.itemAnimator = null
        }
        viewModel.recommended.observe(viewLifecycleOwner, Observer {
            recommendListController.setData(it)
            // The header's refreshing flag follows whether any recommendations exist.
            binding.setRefreshing(it.isNotEmpty())
        })
    }


    override fun onDestroyView() {
        // Saved before super so the binding is still reachable; the history observer restores it
        // after the next data update.
        viewModel.recyclerViewState = binding.historyList.getScrollPosition()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Every resume reloads from the first page, including returns from detail, search or
        // report screens.
        viewModel.loadHistory(loadingType = LoadingType.OPEN)
    }

    companion object {
        /**
         * The result listener in onReport reads the answer list under these keys.
         */
        private const val RESULT_REPORT = "RESULT_REPORT"
        private const val RESULT_KEY_ANSWER = "RESULT_KEY_ANSWER"
    }
}
