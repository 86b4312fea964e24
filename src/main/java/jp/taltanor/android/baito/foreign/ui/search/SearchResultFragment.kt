/*
 * Shows job search results from an activity-scoped SearchResultViewModel and
 * MainActivityViewModel, and turns taps on sort, save, apply, filter and job items into navigation
 * actions, analytics events and view-model calls. onViewCreated sets up the list, the controllers,
 * the click listeners and the LiveData observers. It then loads demo data on the very first visit,
 * or otherwise a condition taken from a deep link or from the navigation arguments. The first
 * visit's DEMO load state starts a coach-mark tour, which MainActivity moves forward through
 * notifyUpdate. Each step measures a target view, places an arrow and a scaled image, and asks
 * MainActivity to draw the mark. The list's scroll position is kept in the view model, so a
 * recreated view can restore it without reloading.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.TransitionDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.CassetteActionListener
import com.google.android.material.snackbar.Snackbar
import logging.ErrorLogger.log as LOG_D
import jp.taltanor.android.baito.foreign.common.UiState
import app.jobdetail.JobCassette
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom
import jp.taltanor.android.baito.foreign.common.value.SortType
import app.databinding.SearchResultBinding as FragmentSearchResultBinding
import jp.taltanor.android.baito.foreign.ext.applyLoadStatus
import jp.taltanor.android.baito.foreign.ext.clearDeepLinkIntent
import jp.taltanor.android.baito.foreign.ext.getDeepLinkUri
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.openExternalApply
import jp.taltanor.android.baito.foreign.ext.setBackPressedCallbackEnabled
import jp.taltanor.android.baito.foreign.ext.viewBinding
import jp.taltanor.android.baito.foreign.model.UserSearchCondition
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.ui.MainActivityViewModel
import jp.taltanor.android.baito.foreign.ui.component.CoachMarkView
import jp.taltanor.android.baito.foreign.ui.component.RecommendListController
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import jp.taltanor.android.baito.foreign.ui.search.capture
import app.search.JobCountUpdater

/**
 * Acts as the cassette action listener for both the result list and the recommendation list. It
 * also registers itself as MainActivity's callback in onViewCreated, so MainActivity can call
 * notifyUpdate.
 */
class SearchResultFragment : Fragment(R.layout.fragment_search_result), CassetteActionListener, MainActivity.MainActivityCallback {

    val binding: FragmentSearchResultBinding by viewBinding()
    /**
     * Scoped to the activity, so the condition, results, load state and scroll state outlive this
     * fragment's view.
     */
    val searchResultViewModel: SearchResultViewModel by sharedViewModel(owner = { requireActivity() })
    private val mainActivityViewModel: MainActivityViewModel by sharedViewModel(owner = { requireActivity() })
    private val analytics: AppAnalytics by inject()
    /**
     * The condition argument may be null; the code falls back to UserSearchCondition() wherever it
     * is read.
     */
    private val navArgs: SearchResultFragmentArgs by navArgs()

    /**
     * Created in onViewCreated; its adapter backs searchResultList and it receives
     * sortButtonClickListener.
     */
    lateinit var searchResultController: SearchResultController
    /**
     * Created near the end of onViewCreated. The saveStateLive observer reads it, but LiveData
     * dispatches only once the view lifecycle is started, which is after onViewCreated returns.
     */
    private lateinit var recommendListController: RecommendListController
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Bounds of the header's sort button, refreshed after every completed list layout and read by
     * coach-mark step 2.
     */
    private val sortButtonRect = Rect()
    /**
     * Bounds of the save button in the first job cassette (adapter position 1), refreshed after
     * each completed layout and read by coach-mark step 3.
     */
    private val cassetteRect = Rect()
    private val sortButtonClickListener = View.OnClickListener { showSortDialog() }
    private fun showSortDialog() {
        // Registered before navigating so the sort dialog's result is received. Registering again
        // for the same key replaces the earlier listener, so repeated opens do not stack handlers.
        setFragmentResultListener("REQUEST_KEY_SORT_TYPE") { _, bundle ->
            val sortType = bundle.getSerializable("RESULT_KEY_SORT_TYPE") as? SortType
            if (sortType != null) {
                // Cleared so the old list position is not restored onto the re-sorted results.
                searchResultViewModel.scrollState = null
                searchResultViewModel.mutableSearchCondition.value?.let {
                    // Runs only when a condition already exists; the copy keeps every other field
                    // and swaps in the chosen sort.
                    searchResultViewModel.applyCondition(it.copy(sortType = sortType), LoadingType.OPEN)
                }
                analytics.track(Analytics.Event.SearchResultSort(searchResultViewModel.currentCondition()))
            }
        }
        navigateToAction(SearchResultDirections.actionSearchResultToSortDialog())
    }

    /**
     * Index of the next coach-mark step (0 to 4). It advances only when showCoachMark reports
     * true, and the DEMO load state resets it to 0.
     */
    private var coachMarkStep = 0
    /**
     * Steps 0 to 3 each find a target on screen, build an arrow bitmap and a scaled guide image,
     * and pass them to MainActivity.showCoachMark; step 4 ends the tour. The Boolean result
     * decides whether coachMarkStep advances, so when the activity is not a MainActivity the null
     * result reads as false and the step stays the same.
     */
    private fun showCoachMarkStep() {
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_m).toFloat()
        val paddingSmall = resources.getDimensionPixelSize(R.dimen.spacing_xs).toFloat()
        val result = when (coachMarkStep) {
            0 -> {
                val targetRect = Rect()
                binding.countText.getDrawingRect(targetRect)
                // Converts the count text's own bounds into searchResultContainer coordinates,
                // which is the space the arrow and image are laid out in.
                binding.searchResultContainer.offsetDescendantRectToMyCoords(binding.countText, targetRect)

                val arrowBitmap = createTriangleBitmap(false)
                // Centers the arrow horizontally in the container and places it paddingSmall below
                // the target. With a 1080-wide container and a 40-wide arrow, left = 540 − 20 =
                // 520 and right = 560.
                val arrowRect = RectF(binding.searchResultContainer.width / 2f - (arrowBitmap.width / 2f), targetRect.bottom + paddingSmall, binding.searchResultContainer.width / 2f - (arrowBitmap.width / 2f) + arrowBitmap.width, targetRect.bottom + paddingSmall + arrowBitmap.height)
                val imageSourceBitmap = BitmapFactory.decodeResource(resources, R.drawable.image_coach_mark_joboffer_01)
                val imageSizeW = resources.displayMetrics.widthPixels - padding - padding
                // Keeps the source aspect ratio. On a 1080 px screen with 32 px padding the width
                // is 1016, so a 500×300 source becomes 1016 / 500 × 300 ≈ 609.6 tall. The division
                // is done in Float because imageSizeW is a Float.
                val imageSizeH = (imageSizeW / imageSourceBitmap.width) * imageSourceBitmap.height
                // The image starts right under the arrow and spans the screen width minus the
                // padding on both sides.
                val imageRect = RectF(padding, arrowRect.bottom, imageSizeW + padding, arrowRect.bottom + imageSizeH)
                val result = (activity as? MainActivity)?.showCoachMark(
                    mainHolePointCycleData = listOf(RectF(targetRect)),
                    imageRect = imageRect,
                    imageBitmap = imageSourceBitmap,
                    arrowRect = arrowRect,
                    arrowBitmap = arrowBitmap
                )
                (binding.countText.background as TransitionDrawable).startTransition(resources.getInteger(android.R.integer.config_mediumAnimTime))
                result ?: false
            }
            1 -> {
                val targetRect = Rect()
                binding.footer.getDrawingRect(targetRect)
                binding.searchResultContainer.offsetDescendantRectToMyCoords(binding.footer, targetRect)

                // Circular hole centered on the footer with a radius of half its width. A footer
                // from x 0 to 1080 and y 1800 to 1920 gives center (540, 1860) and radius 540.
                val holePoint = CoachMarkView.CoachMarkCycleData(targetRect.left + ((targetRect.right - targetRect.left) / 2f), targetRect.top + ((targetRect.bottom - targetRect.top) / 2f), (targetRect.right - targetRect.left) / 2f)

                val arrowBitmap = createTriangleBitmap(false)
                val arrowRect = RectF(targetRect.left + ((targetRect.right - targetRect.left) / 2f) - (arrowBitmap.width / 2f), targetRect.bottom + paddingSmall, targetRect.left + ((targetRect.right - targetRect.left) / 2f) - (arrowBitmap.width / 2f) + arrowBitmap.width, targetRect.bottom + paddingSmall + arrowBitmap.height)
                val imageSourceBitmap = BitmapFactory.decodeResource(resources, R.drawable.image_coach_mark_joboffer_02)
                val imageSizeW = resources.displayMetrics.widthPixels - padding - padding
                val imageSizeH = (imageSizeW / imageSourceBitmap.width) * imageSourceBitmap.height
                val imageRect = RectF(padding, arrowRect.bottom, imageSizeW + padding, arrowRect.bottom + imageSizeH)
                val result = (activity as? MainActivity)?.showCoachMark(
                    mainHolePointCycleDataStart = holePoint,
                    imageRect = imageRect,
                    imageBitmap = imageSourceBitmap,
                    arrowRect = arrowRect,
                    arrowBitmap = arrowBitmap
                )
                (binding.countText.background as TransitionDrawable).reverseTransition(resources.getInteger(android.R.integer.config_mediumAnimTime))
                result ?: false
            }
            2 -> {
                // Shrinks the stored sort button rect itself by one pixel on each side
                val targetRect = sortButtonRect
                targetRect.left = targetRect.left + 1
                targetRect.top = targetRect.top + 1
                targetRect.right = targetRect.right - 1
                targetRect.bottom = targetRect.bottom - 1

                val arrowBitmap = createTriangleBitmap(false)
                val arrowRect = RectF(targetRect.left + ((targetRect.right - targetRect.left) / 2f) - (arrowBitmap.width / 2f), targetRect.bottom + paddingSmall, targetRect.left + ((targetRect.right - targetRect.left) / 2f) - (arrowBitmap.width / 2f) + arrowBitmap.width, targetRect.bottom + paddingSmall + arrowBitmap.height)
                val imageSourceBitmap = BitmapFactory.decodeResource(resources, R.drawable.image_coach_mark_joboffer_03)
                val imageSizeW = resources.displayMetrics.widthPixels - padding - padding
                val imageSizeH = (imageSizeW / imageSourceBitmap.width) * imageSourceBitmap.height
                val imageRect = RectF(padding, arrowRect.bottom, imageSizeW + padding, arrowRect.bottom + imageSizeH)
                val result = (activity as? MainActivity)?.showCoachMark(
                    mainHolePointCycleData = listOf(RectF(targetRect)),
                    imageRect = imageRect,
                    imageBitmap = imageSourceBitmap,
                    arrowRect = arrowRect,
                    arrowBitmap = arrowBitmap
                )
                result ?: false
            }
            3 -> {
                val radius = resources.getDimensionPixelSize(R.dimen.radius_middle).toFloat()
                // The bottom navigation height dimen is looked up by name at run time, and its
                // size sets the hole radius below.
                val bottomNavigationHeightId = resources.getIdentifier("design_bottom_navigation_height", "dimen", requireContext().packageName)
                val bottomNavigationHeight = resources.getDimensionPixelSize(bottomNavigationHeightId).toFloat()
                val shapeTargetRect = RectF(cassetteRect)
                val centerX = binding.searchResultContainer.width / 2f

                val windowManager = activity?.windowManager

                // Usable window height. On API 30 and later it is the window bounds minus the top
                // and bottom insets of the navigation bars, status bars and cutouts: bounds 2400
                // with insets 100 and 130 gives 2170. Earlier versions use the decor view's
                // visible display frame, and the value is 0 without an activity.
                val height = when {
                    windowManager == null -> 0
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                        val insets = windowManager.currentWindowMetrics
                            .windowInsets
                            .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars() or WindowInsets.Type.displayCutout())
                        windowManager.currentWindowMetrics.bounds.height() - (insets.top + insets.bottom)
                    }
                    else -> run {
                        val rect = Rect()
                        requireActivity().window.decorView.getWindowVisibleDisplayFrame(rect)
                        rect.height()
                    }
                }

                // The circle is centered horizontally at that height, at the bottom of the usable
                // area, with a radius of 1.2 × the bottom navigation height; 168 px gives about
                // 201.6.
                val holePoint = CoachMarkView.CoachMarkCycleData(centerX, height.toFloat(), bottomNavigationHeight * 1.2F)

                val arrowBitmap = createTriangleBitmap(true)
                // Here the arrow points up from above the cassette button, and the coach mark
                // image is stacked above the arrow rather than below it.
                val arrowRect = RectF(shapeTargetRect.left + ((shapeTargetRect.right - shapeTargetRect.left) / 2f) - (arrowBitmap.width / 2f), shapeTargetRect.top - paddingSmall - arrowBitmap.height, shapeTargetRect.left + ((shapeTargetRect.right - shapeTargetRect.left) / 2f) - (arrowBitmap.width / 2f) + arrowBitmap.width, shapeTargetRect.top - paddingSmall)
                val imageSourceBitmap = BitmapFactory.decodeResource(resources, R.drawable.image_coach_mark_joboffer_04)
                val imageSizeW = resources.displayMetrics.widthPixels - padding - padding
                val imageSizeH = (imageSizeW / imageSourceBitmap.width) * imageSourceBitmap.height
                // The image's bottom edge is the arrow's top, so it extends upward by imageSizeH.
                val imageRect = RectF(padding, arrowRect.top - imageSizeH, imageSizeW + padding, arrowRect.top)
                // Outlines cassetteRect with square corners except the bottom-right one, which is
                // rounded by radius. The arc sweeps 90° from the right edge down to the bottom
                // edge, and because forceMoveTo is false, a straight line joins the top-right
                // corner to the arc start.
                val clarifyPath = Path().apply {
                    moveTo(shapeTargetRect.left, shapeTargetRect.top)
                    lineTo(shapeTargetRect.right, shapeTargetRect.top)
                    arcTo(RectF(shapeTargetRect.right - (radius * 2), shapeTargetRect.bottom - (radius * 2), shapeTargetRect.right, shapeTargetRect.bottom), 0F, 90F, false)
                    lineTo(shapeTargetRect.left, shapeTargetRect.bottom)
                    close()
                }
                val result = (activity as? MainActivity)?.showCoachMark(
                    mainHolePointCycleData = null,
                    mainHolePointCycleDataStart = holePoint,
                    imageRect = imageRect,
                    imageBitmap = imageSourceBitmap,
                    arrowRect = arrowRect,
                    arrowBitmap = arrowBitmap,
                    clarifyPath = clarifyPath
                )
                result ?: false
            }
            4 -> {
                // Ends the tour. It loads the real results, re-enables the empty image and the
                // back handling that onViewCreated disabled on the first visit, hides the coach
                // mark and installs the back callback. Returning false leaves coachMarkStep at 4.
                applyConditionFromUri()
                binding.emptyImage.isEnabled = true
                (activity as? MainActivity)?.hideCoachMark()
                setBackPressedCallbackEnabled(true)
                activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() = navigateBack() })
                false
            }
            else -> false
        }

        if (result) {
            coachMarkStep += 1
        }
    }

    /**
     * A tap while the load state is Loading does nothing; otherwise the event is tracked with the
     * current condition and the view model saves it. The loadState observer shows a snackbar for a
     * POST success with an empty message.
     */
    private fun saveSearchCondition() {
        val currentResult = searchResultViewModel.loadState.value
        if (currentResult !is UiState.Loading) {
            analytics.track(Analytics.Event.SearchResultSaveCondition(searchResultViewModel.currentCondition()))
            searchResultViewModel.saveSearchCondition()
        }
    }

    override fun onApplyTellClick(data: JobCassette) {
        LOG_D("onApplyTellClick: $data")
        analytics.track(Analytics.Event.SearchResultApplyTel(data))
        // Opens the phone apply screen with the job's stock code, tagged as coming from
        // ScreenFrom.OTHER.
        navigateToAction(SearchResultDirections.actionSearchResultToApplyTel(data.jobStockCd, ScreenFrom.OTHER))
    }

    /**
     * Called by MainActivity through MainActivityCallback and by the DEMO load state. The guide is
     * shown first only at step 0. The step itself is posted so it runs after the current layout
     * pass, when the measured rects have been filled in.
     */
    override fun notifyUpdate() {
        if (coachMarkStep == 0) {
            (activity as? MainActivity)?.showCoachMarkGuide()
        }
        binding.root.post { showCoachMarkStep() }
    }

    override fun onApplyAppClick(data: JobCassette) {
        LOG_D("onApplyAppClick: $data")
        analytics.track(Analytics.Event.SearchResultApplyApp(data))
        // The view model's answer comes back through jumpToJobDetailLive, which is observed in
        // onViewCreated.
        searchResultViewModel.applyApp(data.jobStockCd)
    }

    override fun onSaveClick(data: JobCassette) {
        LOG_D("onSaveClick: $data")
        // Stores the current list position in the view model before the list changes.
        searchResultViewModel.scrollState = binding.searchResultList.capture()
        // Toggles the job: a saved job is deleted and an unsaved one is saved. The saveStateLive
        // observer then updates both lists.
        if (data.isSavedState) {
            mainActivityViewModel.deleteJob(data.jobStockCd, data.readStatus)
        } else {
            // The analytics event tells apart saves made while recommendations are present from
            // ordinary result saves.
            if (searchResultViewModel.recommendJobs.value.isNullOrEmpty()) {
                analytics.track(Analytics.Event.SearchResultFavorite(data))
            } else {
                analytics.track(Analytics.Event.SearchResultRecommendFavorite)
            }
            mainActivityViewModel.saveJob(data.jobStockCd, data.readStatus)
        }
    }

    override fun onShareClick(data: JobCassette) {
        // no-op
    }

    // The recommendation list reports a tap on a job and on its save button under these names.
    override fun onDeleteClick(jobCassette: JobCassette) = onJobClick(jobCassette)
    override fun onApplyClick(jobCassette: JobCassette) = onSaveClick(jobCassette)
    override fun onDetailClick(jobCassette: JobCassette) {}

    override fun onJobClick(data: JobCassette) {
        LOG_D("onJobClick: $data")
        analytics.track(Analytics.Event.SearchResultSelect(data))
        navigateToAction(SearchResultDirections.actionSearchResultToJobDetail(data.jobStockCd, ScreenFrom.OTHER))
    }

    override fun onDestroyView() {
        // Captured while the list still exists, so a later view can restore it in
        // applyConditionFromUri when no reload is needed.
        searchResultViewModel.scrollState = binding.searchResultList.capture()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Custom layout manager that, after each layout, measures the header's sort button and the
        // first cassette's save button for coach-mark steps 2 and 3.
        binding.searchResultList.layoutManager = object : LinearLayoutManager(activity) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                // Position 0 is the header; when it is not laid out, the header height counts as
                // 0.
                val headerViewHolder = binding.searchResultList.findViewHolderForAdapterPosition(0)
                val headerHeight = if (headerViewHolder != null) {
                    val firstChild = headerViewHolder.itemView.findViewById<View>(R.id.search_result_sort_button)
                    val headerView = headerViewHolder.itemView.findViewById<View>(R.id.search_result_header) as ViewGroup
                    firstChild.getDrawingRect(sortButtonRect)
                    headerView.offsetDescendantRectToMyCoords(firstChild, sortButtonRect)
                    sortButtonRect.apply {
                        // Both rects are shifted down by bottomContainer's height.
                        top += binding.bottomContainer.height
                        bottom += binding.bottomContainer.height
                    }
                    // Header height plus its bottom margin, used to place the cassette rect below
                    // the header.
                    headerView.height + ((headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                } else 0
                val cassetteViewHolder = binding.searchResultList.findViewHolderForAdapterPosition(1)
                if (cassetteViewHolder != null) {
                    val cassetteView = cassetteViewHolder.itemView.findViewById<View>(R.id.search_result_job_cassette_frame) as ViewGroup
                    val saveButton = cassetteView.findViewById<View>(R.id.cassette_button_save)
                    val adjust = resources.getDimensionPixelSize(R.dimen.common_cassette_divider_line_width)
                    saveButton.getDrawingRect(cassetteRect)
                    cassetteView.offsetDescendantRectToMyCoords(saveButton, cassetteRect)
                    cassetteRect.apply {
                        top += binding.bottomContainer.height + headerHeight
                        bottom += binding.bottomContainer.height + headerHeight
                        left += (cassetteView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
                        // The right edge gets the left margin minus three divider widths. A save
                        // button at 800..1000 in the frame, with a 16 px margin and a 1 px
                        // divider, ends up at 816..1013.
                        right += ((cassetteView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) - (adjust * 3)
                    }
                }
            }
        }
        // Keeps a typed reference for findLastVisibleItemPosition and for restoring the scroll
        // state.
        layoutManager = binding.searchResultList.layoutManager as LinearLayoutManager

        searchResultController = SearchResultController(this, sortButtonClickListener)
        binding.searchResultList.adapter = searchResultController.adapter

        // The flag is unset only on the first visit. It is written later in this method, so both
        // this read and the one below still see false on that visit; they must stay before the
        // write.
        if (!searchResultViewModel.prefs.getBoolean("key_search_result_coach_mark_shown", false)) {
            // Disabled during the tour; coach-mark step 4 re-enables both.
            binding.emptyImage.isEnabled = false
            setBackPressedCallbackEnabled(false)
        } else {
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) { override fun handleOnBackPressed() = navigateBack() })
        }

        binding.countText.setOnClickListener { showSortDialog() }
        binding.footer.setOnClickListener { saveSearchCondition() }
        binding.emptyImage.setOnClickListener { navigateToAction(SearchResultDirections.actionSearchResultToSearch(true)) }
        binding.header.button.setOnClickListener { navigateToAction(SearchResultDirections.actionSearchResultToFilter(searchResultViewModel.currentCondition())) }
        // Clears the condition and the saved position, then reloads with FORCE.
        binding.filter.actionButton.setOnClickListener { searchResultViewModel.scrollState = null; searchResultViewModel.applyCondition(null, LoadingType.FORCE) }

        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.accent)
            setOnRefreshListener {
                // Reloads the current condition; nothing happens if there is none.
                searchResultViewModel.searchConditionLive.value?.let { searchResultViewModel.applyCondition(it, LoadingType.OPEN) }
            }
        }

        searchResultViewModel.loadState.observe(viewLifecycleOwner) {
            renderLoadState(it)
            // The message is compared with the empty string, so a POST success carrying any text
            // shows no snackbar.
            if (it is UiState.Success && it.type == LoadingType.POST && it.message == "") {
                Snackbar.make(binding.coordinator, getString(R.string.save_search_condition_text), Snackbar.LENGTH_LONG).show()
            }
            // DEMO success is set only by the first-visit branch below, and it restarts the tour
            // from step 0.
            if (it is UiState.Success && it.type == LoadingType.DEMO) {
                coachMarkStep = 0
                notifyUpdate()
            }
            searchResultViewModel.currentCondition()
        }

        searchResultViewModel.searchConditionLive.observe(viewLifecycleOwner) { searchResultController.sortButtonLabel = getString((it.sortType ?: SortType.OSUSUME).labelResId) }

        searchResultViewModel.searchResultLive.observe(viewLifecycleOwner) { searchResult ->
            searchResult ?: return@observe
            // Called with viewedJobs before the data reaches the controller.
            searchResult.markAsRead(mainActivityViewModel.viewedJobs)
            searchResultController.setData(searchResult)
            searchResultController.itemCount = searchResult.totalCount
            binding.countText.text = searchResult.searchDisplayText
            // Position 0 is the header, so the last visible job index is the last visible position
            // minus 1, clamped at 0. A last visible position of 5 gives 4, and −1 when nothing is
            // laid out gives 0.
            binding.errorText.post(JobCountUpdater(this, binding.errorText, (layoutManager.findLastVisibleItemPosition() - 1).coerceAtLeast(0)))
            // The screen and show events fire only when there is at least one result item.
            searchResult.items.firstOrNull()?.jobStockCd?.let { firstJobStockCd ->
                analytics.trackScreen(Analytics.Screen.SearchResult(navArgs.condition ?: UserSearchCondition(), searchResult.totalCount))
                analytics.track(Analytics.Event.SearchResultShow(firstJobStockCd))
            }
        }

        searchResultViewModel.jumpToJobDetailLive.observe(viewLifecycleOwner) { jobDetail ->
            if (!openExternalApply(jobDetail.applyUrl)) {
                navigateToAction(SearchResultDirections.actionSearchResultToApplyApp(jobDetail))
            }
        }

        mainActivityViewModel.uiStateLive.observe(viewLifecycleOwner) { applyLoadStatus(it) }

        // Applies a save or delete outcome to every matching item in both lists.
        mainActivityViewModel.saveStateLive.observe(viewLifecycleOwner) { jobSaveState ->
            val searchResult = searchResultViewModel.mutableSearchResult.value
            if (searchResult != null) {
                searchResult.items.filter { it.jobStockCd == jobSaveState.jobStockCd }.forEach { it.isSavedState = jobSaveState.isSaved }
                // Re-assigning the same object re-notifies the searchResultLive observers, so the
                // controller gets the updated items.
                searchResultViewModel.mutableSearchResult.value = searchResult
            }
            val recommendJobs = searchResultViewModel.recommendJobs.value
            if (recommendJobs != null) {
                recommendJobs.filter { it.jobStockCd == jobSaveState.jobStockCd }.forEach { it.isSavedState = jobSaveState.isSaved }
            }
            // The recommendation list is redrawn even when nothing matched.
            recommendListController.setData(searchResultViewModel.recommendJobs.value)
        }

        // Mutable ints shared with SearchResultScrollListener, both starting at 1; the first count
        // update is posted with that 1.
        val previousItemCount = Ref.IntRef().apply { element = 1 }
        val previousFooterVisibility = Ref.IntRef().apply { element = 1 }
        binding.errorText.post(JobCountUpdater(this, binding.errorText, previousItemCount.element))
        binding.searchResultList.addOnScrollListener(SearchResultScrollListener(fragment = this, previousFooterVisibility = previousFooterVisibility, previousItemCount = previousItemCount))

        if (!searchResultViewModel.prefs.getBoolean("key_search_result_coach_mark_shown", false)) {
            // Shows demo job data while the coach marks are displayed for the first time
            searchResultViewModel.mutableSearchCondition.value = UserSearchCondition()
            // First visit: a default condition, demo results and a DEMO success state are
            // published, and that state starts the tour through the loadState observer.
            searchResultViewModel.mutableSearchResult.value = searchResultViewModel.jobRepository.loadDemoJobList()
            searchResultViewModel.mutableLoadState.value = UiState.Success(LoadingType.DEMO, "")
            // Written last so the earlier reads in this method still detect the first visit.
            searchResultViewModel.prefs.edit { putBoolean("key_search_result_coach_mark_shown", true) }
        } else {
            applyConditionFromUri()
        }
        // Cleared again in navigateBack.
        mainActivityViewModel.isOpenedSearchResult = true
        (requireActivity() as MainActivity).callback = this

        recommendListController = RecommendListController(this)
        binding.header.apply {
            commonErrorRecommend.recyclerView.adapter = recommendListController.adapter
            commonErrorRecommend.recyclerView.itemAnimator = null
        }
        searchResultViewModel.recommendJobs.observe(viewLifecycleOwner) {
            recommendListController.setData(it)
            // binding.isLoading follows whether any recommendations exist.
            binding.isLoading = it.isNotEmpty()
        }
    }

    /**
     * Clears isOpenedSearchResult in the activity view model before navigating away.
     */
    private fun navigateBack(): Unit {
        mainActivityViewModel.isOpenedSearchResult = false
        navigateToAction(SearchResultDirections.actionNavigationSearchResultBack())
    }

    /**
     * When isUp is true it picks ic_corchmark_triangle_under, used by step 3 with the arrow above
     * its target; when false it picks ic_corchmark_triangle. The drawable is drawn at its
     * intrinsic size into a new ARGB_8888 bitmap, and a missing drawable throws.
     */
    private fun createTriangleBitmap(isUp: Boolean): Bitmap {
        val drawable = if (isUp) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_corchmark_triangle_under) ?: throw Exception()
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_corchmark_triangle) ?: throw Exception()
        }
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
    /**
     * Either loads the deep-link condition once, or loads the navigation-argument condition, or
     * keeps the current results and restores their position.
     */
    private fun applyConditionFromUri() {
        val uri = getDeepLinkUri()
        if (uri != null) {
            // Each query key maps to one field. Numbers that fail to parse become null or are
            // dropped from lists, and repeated keys such as route_id collect into lists.
            // search_display_text is passed separately.
            searchResultViewModel.loadSearchResultJobListFromDeepLink(UserSearchCondition(
                    longitude = uri.getQueryParameter("longitude")?.toDoubleOrNull(),
                    latitude = uri.getQueryParameter("latitude")?.toDoubleOrNull(),
                    distance = uri.getQueryParameter("distance")?.toIntOrNull(),
                    routeIds = uri.getQueryParameters("route_id"),
                    areaIds = uri.getQueryParameters("area_id"),
                    japaneseLevelIds = uri.getQueryParameters("japanese_level_id")?.mapNotNull { it.toIntOrNull() },
                    occupationIds = uri.getQueryParameters("occupation_id"),
                    freeword = uri.getQueryParameter("freeword"),
                    salaryKindId = uri.getQueryParameter("salary_kind_id"),
                    salaryValueId = uri.getQueryParameter("salary_value_id"),
                    periodIds = uri.getQueryParameters("period_id")?.mapNotNull { it.toIntOrNull() },
                    workTimezoneIds = uri.getQueryParameters("work_timezone_id")?.mapNotNull { it.toIntOrNull() },
                    popularConditionIds = uri.getQueryParameters("popular_condition_id")?.mapNotNull { it.toIntOrNull() },
                    experienceIds = uri.getQueryParameters("experience_id")?.mapNotNull { it.toIntOrNull() },
                    holidayIds = uri.getQueryParameters("holiday_id")?.mapNotNull { it.toIntOrNull() },
                    trafficIds = uri.getQueryParameters("traffic_id")?.mapNotNull { it.toIntOrNull() },
                    treatmentIds = uri.getQueryParameters("treatment_id")?.mapNotNull { it.toIntOrNull() },
                    employeeId = uri.getQueryParameter("employee_id")?.toIntOrNull(),
                    address = uri.getQueryParameter("address"),
                    sortType = uri.getQueryParameter("sort_type")?.let { SortType.fromValue(it) }
            ), uri.getQueryParameter("search_display_text"))
            // Cleared so the same link is not applied again on the next call.
            clearDeepLinkIntent()
        } else {
            // Reload unless the current condition matches the one passed in the navigation arguments
            val shouldLoad = if (!searchResultViewModel.shouldReload) {
                val condition = searchResultViewModel.searchConditionLive.value
                if (condition != null) {
                    val argCondition = navArgs.condition
                    if (argCondition != null) !argCondition.sameAs(condition) else false
                } else true
            } else true
            if (shouldLoad) {
                // The argument condition loses its sortType, so loading starts with the default
                // sort; without arguments, a default condition is used.
                searchResultViewModel.applyCondition(navArgs.condition?.copy(sortType = null) ?: UserSearchCondition(), LoadingType.OPEN)
            } else {
                // Posted so the saved position is applied after the list lays out.
                binding.searchResultList.post { searchResultViewModel.scrollState?.let { layoutManager.onRestoreInstanceState(it) } }
                searchResultViewModel.loadState.value?.let { renderLoadState(it) }
            }
        }
    }

    /**
     * Shared by the loadState observer and the no-reload branch of applyConditionFromUri, so both
     * drive the same set of views.
     */
    private fun renderLoadState(uiState: UiState) {
        applyLoadStatus(uiState,
                binding.refreshLayout,
                binding.bottomBar.root,
                searchResultController.loadingMoreView,
                binding.filter.root,
                binding.header.root)
    }
}
