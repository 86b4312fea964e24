/*
 * Shows the screen that follows a sent application for the job passed in the navigation arguments.
 * It has a toolbar with home and close actions, an optional share button and a list of recommended
 * jobs. When the view is created, it wires these views, stores the job's stock code and Japanese
 * level through the view model's user repository, asks for recommendations and logs the screen
 * view. Jobs flow from the view model's jobs LiveData into a RecommendListController, whose item
 * callbacks come back here. Saved-state changes from the activity-scoped MainActivityViewModel are
 * copied onto matching items, and then the list is redrawn.
 */
package jp.taltanor.android.baito.foreign.ui.apply

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.jobdetail.JobCassette
import androidx.core.view.isVisible
import app.apply.ApplyAppCompletionFragmentArgs
import app.apply.ApplyAppCompletionViewModel
import app.databinding.RecommendBinding
import jp.taltanor.android.baito.foreign.ext.shareText
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom
import app.databinding.ApplyAppCompletionBinding as FragmentApplyAppCompletionBinding
import jp.taltanor.android.baito.foreign.ext.applyLoadStatus
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.viewBinding
import jp.taltanor.android.baito.foreign.ui.MainActivityViewModel
import jp.taltanor.android.baito.foreign.ui.component.RecommendListController
import app.ui.CassetteActionListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lays out fragment_apply_app_completion and receives item actions from the recommendation list it
 * builds.
 */
class ApplyAppCompletionFragment : Fragment(R.layout.fragment_apply_app_completion),
    CassetteActionListener {

    private val binding: FragmentApplyAppCompletionBinding by viewBinding()

    private val args by navArgs<ApplyAppCompletionFragmentArgs>()

    private val analytics by inject<AppAnalytics>()

    /**
     * Scoped to the host activity, so the save and delete requests, saved-state events and
     * load-status events all use one shared instance.
     */
    private val mainViewModel by sharedViewModel<MainActivityViewModel>()

    private val viewModel by viewModel<ApplyAppCompletionViewModel>()

    /**
     * Assigned in onViewCreated before any observer or list callback can reach it.
     */
    private lateinit var recommendListController: RecommendListController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding.toolbar) {
            titleView.text = getString(R.string.apply_app_title)
            backButton.visibility = View.GONE

            homeButton.visibility = View.VISIBLE
            homeButton.setOnClickListener {
                navigateToAction(
                    ApplyAppCompletionFragmentDirections.actionNavigationApplyAppCompletionToNavigationHome()
                )
            }

            closeButton.visibility = View.VISIBLE
            closeButton.setOnClickListener {
                // Pops inclusively up to navigation_apply_app, so the whole apply flow, including
                // its start destination, leaves the back stack.
                findNavController().popBackStack(R.id.navigation_apply_app, true)
            }
        }
        // Bound to the view lifecycle, so while this view exists the system back press is consumed
        // by BackPressCallback and never reaches navigation. Only the toolbar buttons leave the
        // screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback()
        )

        // Without share content, the button keeps whatever visibility the layout gives it.
        if (args.jobDetail.hasShareContent) {
            binding.shareButton.visibility = View.VISIBLE
            binding.shareButton.setOnClickListener {
                analytics.track(Analytics.Event.ApplyAppCompleteShare(args.jobDetail))
                shareText(args.jobDetail.shareContent)
            }
        }


        recommendListController = RecommendListController(callback = this)
        binding.recommendLayout.recommendRecyclerView.adapter = recommendListController.adapter
        binding.recommendLayout.recommendRecyclerView.itemAnimator = null
        // Sets the starting visibility from jobs already held by the view model, so a recreated
        // view shows them before the observer fires. A null or empty list hides the section.
        binding.recommendLayout.recommendConstraintLayout.setVisible(viewModel.jobs.value.isNullOrEmpty().not())
        viewModel.jobs.observe(viewLifecycleOwner) {
            recommendListController.setData(viewModel.jobs.value)
            binding.recommendLayout.recommendConstraintLayout.setVisible(viewModel.jobs.value.isNullOrEmpty().not())
        }
        mainViewModel.uiEventsLive.observe(viewLifecycleOwner) { uiState ->
            applyLoadStatus(uiState)
        }

        // Every item in mutableJobs whose jobStockCd matches gets the new flag. With no match
        // nothing changes, and the list is then redrawn from jobs.
        mainViewModel.saveStateLive.observe(viewLifecycleOwner) { state ->
            viewModel.mutableJobs.value?.filter { it.jobStockCd == state.jobStockCd }
                ?.forEach { it.isSavedState = state.isSavedState }
            viewModel.jobs.value?.also {
                recommendListController.setData(it)
            }
        }

        val jobDetail = args.jobDetail
        viewModel.userRepository.saveCurrentJobstockCd(jobDetail.jobStockCd)
        // A null Japanese level leaves the stored level untouched.
        jobDetail.japaneseLevel?.let {
            viewModel.userRepository.saveCurrentJapaneseLevel(it)
        }

        viewModel.loadRecommend()

        analytics.trackScreen(Analytics.Screen.ApplyAppComplete(args.jobDetail))
    }


    /**
     * Enabled from construction, and handles back by doing nothing.
     */
    class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            /** do nothing */
        }
    }

    /**
     * Toggles the item: a saved job is deleted, and an unsaved one is logged as a favorite event
     * and then saved. Only the save path is tracked.
     */
    override fun onApplyClick(data: JobCassette) {
        if (data.isSavedState) {
            mainViewModel.deleteJob(data.jobStockCd, data.readStatus)
        } else {
            analytics.track(Analytics.Event.ApplyAppCompleteFavorite(data))
            mainViewModel.saveJob(data.jobStockCd, data.readStatus)
        }
    }

    /**
     * Opens job detail for the tapped item, passing its stock code and tracking URL with OTHER as
     * the origin.
     */
    override fun onDeleteClick(data: JobCassette) {
        navigateToAction(
            ApplyAppCompletionFragmentDirections.actionNavigationApplyAppCompletionToNavigationJobDetail(
                jobStockCd = data.jobStockCd,
                from = ScreenFrom.OTHER,
                trackingUrl = data.trackingUrl
            )
        )
    }

    /**
     * This and the next two callbacks are empty, so those actions do nothing on this screen.
     */
    override fun onDetailClick(data: JobCassette) {
    }

    override fun onSaveClick(data: JobCassette) {
    }

    override fun onShareClick(data: JobCassette) {
    }

}

/**
 * A false value makes the view GONE rather than INVISIBLE, so the view takes no layout space.
 */
private fun View.setVisible(visible: Boolean) {
    isVisible = visible
}

// The recommendation list views under the names this screen uses.
private val RecommendBinding.recommendRecyclerView get() = recyclerView
private val RecommendBinding.recommendConstraintLayout get() = constraintLayout
