/*
 * Shows one job's detail screen: it wires the header, a looping top image pager, the recommend
 * list, a shop access list with small maps, and the apply, save and share buttons, then fills them
 * from JobDetailViewModel's LiveData. Detail data flows from jobDetailViewModel.jobDetail into the
 * views, while saving and unsaving go through the shared MainActivityViewModel, whose jobSaveState
 * flows back into jobDetailViewModel, the save button and the recommend list. Shop map fragments
 * are added to the parent fragment manager and kept in mapFragments, so they can be removed before
 * each rebuild and when the view is destroyed. While isFirstShown is false, demo data is loaded
 * with back navigation disabled; otherwise the job from navArgs is loaded only if no detail is
 * held yet.
 */
package jp.taltanor.android.baito.foreign.ui.job

import app.databinding.JobDetailBinding
import app.databinding.JobDetailContentBinding
import app.databinding.ToolbarBindingBase
import app.databinding.JobAccessLocationBinding as LayoutJobDetailAccessLocationItemBinding
import app.ext.setMargins
import app.jobdetail.JobCassette
import app.ui.CassetteActionListener
import app.ui.CassetteViewBinder
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom
import jp.taltanor.android.baito.foreign.ext.applyLoadStatus
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.setBackPressedCallbackEnabled
import jp.taltanor.android.baito.foreign.ext.shareText
import jp.taltanor.android.baito.foreign.ext.startApplyWeb
import jp.taltanor.android.baito.foreign.ext.viewBinding
import jp.taltanor.android.baito.foreign.model.JobDetail
import jp.taltanor.android.baito.foreign.model.JobShop
import jp.taltanor.android.baito.foreign.ui.MainActivity
import jp.taltanor.android.baito.foreign.ui.MainActivityViewModel
import jp.taltanor.android.baito.foreign.ui.component.RecommendListController
import logging.ErrorLogger
import jp.taltanor.android.baito.foreign.common.UiState
import com.google.android.material.button.MaterialButton
import nc.TopImagePagerAdapter
import util.formatTitle
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the recommend list's cassette listener and as MainActivity's callback; onViewCreated
 * registers this instance as that callback.
 */
class JobDetailFragment : Fragment(R.layout.fragment_job_detail), CassetteActionListener,
    MainActivity.MainActivityCallback {

  private val appAnalytics by inject<AppAnalytics>()
  private val navArgs by navArgs<JobDetailFragmentArgs>()
  private val binding by viewBinding<JobDetailBinding>()
  private val jobDetailViewModel by viewModel<JobDetailViewModel>()
  private val mainActivityViewModel by sharedViewModel<MainActivityViewModel>()

  private lateinit var topImagePagerAdapter: TopImagePagerAdapter
  private lateinit var topImagePagerController: TopImageListController
  private lateinit var recommendListController: RecommendListController
  /**
   * Image index of the looping top pager, already reduced modulo the item count; notifyUpdate
   * fades in the overlay only while it is 0, and demo loading resets it to 0.
   */
  private var topImageIndex: Int = 0
  // The shops' maps this view added to the parent fragment manager.
  private val mapFragments = mutableListOf<SupportMapFragment>()

  /**
   * Runs when MainActivity calls back and right after demo loading starts; the activity overlay
   * fades in only when the top pager shows its first image.
   */
  override fun notifyUpdate() {
    if (topImageIndex == 0) {
      (activity as? MainActivity)?.fadeInOverlay()
    }
    binding.root.post {
    }
  }

  override fun onSaveClick(data: JobCassette) {
    // No-op
  }

  override fun onDetailClick(data: JobCassette) {
    // No-op
  }

  /**
   * Toggles the recommended job's saved state through the shared view model: a saved job is
   * deleted and any other job is saved, and only the save is tracked.
   */
  override fun onApplyClick(data: JobCassette) {
    if (data.isSavedState) {
      mainActivityViewModel.deleteJob(data.jobStockCd, data.readStatus)
    } else {
      mainActivityViewModel.saveJob(data.jobStockCd, data.readStatus)
      appAnalytics.track(Analytics.Event.JobDetailRecommendFavorite(data))
    }
  }

  override fun onShareClick(data: JobCassette) {
    // No-op
  }

  /**
   * Opens the tapped recommended job in a new instance of this screen, with OTHER as its origin,
   * so none of the origin-specific select events fire for it.
   */
  override fun onDeleteClick(data: JobCassette) {
    findNavController().navigate(
        JobDetailFragmentDirections.actionNavigationJobDetailSelf(
            jobStockCd = data.jobStockCd,
            from = ScreenFrom.OTHER,
            trackingUrl = data.trackingUrl
        )
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {
      viewModel = jobDetailViewModel

      // The controller's adapter is wrapped in the pager adapter; both are kept, so the wrapper
      // can be attached once images exist and the controller can be given each new image list.
      TopImageListController().run {
        topImagePagerAdapter = TopImagePagerAdapter(adapter)
        topImagePagerController = this
      }

      recommendListController = RecommendListController(this@JobDetailFragment)
      recommendBinding.recyclerView.adapter = recommendListController.adapter
      // With no item animator, the setData calls that follow every save change rebind rows without
      // change animations.
      recommendBinding.recyclerView.itemAnimator = null
      headerBinding.backButton.visibility = View.VISIBLE
      headerBinding.backButton.setOnClickListener { onBackClick() }
      // the close button is only offered while the apply flow is on the back stack
      val isApplyAppInBackStack = try {
        findNavController().getBackStackEntry(R.id.navigation_apply_app)
        true
      } catch (e: IllegalArgumentException) {
        false
      }
      if (isApplyAppInBackStack) {
        headerBinding.closeButton.visibility = View.VISIBLE
        headerBinding.closeButton.setOnClickListener { onCloseClick() }
      }
      retryButton.setOnClickListener { onRetryClick() }
      applyAppButton.setOnClickListener { onApplyButtonClick() }
      applyTellButton.setOnClickListener { onApplyTelClick() }
      jobButtonSave.setOnClickListener { onSaveButtonClick() }
      frameContainer.setOnClickListener { onFrameClick() }
      // Keeps one page built on each side of the current one, so neighbouring images are ready
      // when swiping.
      topImageBinding.viewPager.offscreenPageLimit = 1
      topImageBinding.viewPager.registerOnPageChangeCallback(
          object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
              val itemCount = topImagePagerAdapter.epoxyAdapter.itemCount
              // Turns the huge virtual position into an image index and guards against a zero
              // count; with 4 images, page 1073741821 is image 1.
              val actualPos = if (itemCount == 0) 0 else position % itemCount
              // topImageIndex is written on a later frame through post, while the view model's
              // position is set at once.
              view.post { topImageIndex = actualPos }
              jobDetailViewModel.topImagePosition.value = actualPos
            }
          }
      )
      contentBinding.actionButton.setOnClickListener { onActionClick() }
    }

    // Opens each emitted URL with ACTION_VIEW in a new task; a failure, such as no app handling
    // the URI, is logged and does not crash the screen.
    jobDetailViewModel.urlEvent.observe(viewLifecycleOwner) { url ->
      try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            ).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        )
      } catch (e: Exception) {
        ErrorLogger.log(e)
      }
    }

    jobDetailViewModel.uiState.observe(viewLifecycleOwner) {
      applyLoadStatus(
          uiState = it,
          loadingView = binding.bottomBinding.root,
          errorView = binding.contentBinding.root
      )
      // A demo load restarts the overlay from the first image, so the index is reset before
      // notifyUpdate reads it.
      if (it is UiState.Loading && it.type == LoadingType.DEMO) {
        topImageIndex = 0
        notifyUpdate()
      }
    }

    // Rebuilds the screen on each emission; the recommend list is set even when the layout holds
    // no job detail.
    jobDetailViewModel.jobDetail.observe(viewLifecycleOwner) { layout ->
      recommendListController.setData(layout.recommendList)
      val jobDetail = layout.jobDetail
      if (jobDetail != null) {
        with(binding) {
          headerBinding.titleView.text =
            formatTitle(requireContext(), jobDetail.deadlineDate, jobDetail.deadlineDays).toString()
          // With no images the pager's adapter is detached; otherwise the adapter is attached and
          // the pager jumps near the middle before the controller receives the list.
          if (jobDetail.topImageList.isEmpty()) {
            topImageBinding.viewPager.adapter = null
          } else {
            topImageBinding.viewPager.adapter = topImagePagerAdapter
            val itemCount = topImagePagerAdapter.epoxyAdapter.itemCount
            // start near the middle so the looping pager can be swiped both ways
            topImageBinding.viewPager.setCurrentItem(
                if (itemCount == 0) 0 else {
                  // Rounds down to a multiple of the item count so the start page maps to image 0:
                  // with 3 images, 1073741823 % 3 is 0, so the pager starts at 1073741823; with 4
                  // images, 1073741823 % 4 is 3, giving 1073741820.
                  Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % itemCount
                }, false
            )
          }
          topImagePagerController.setData(jobDetail.topImageList)

          val jobAccessMapList = jobSalaryBinding.accessInfoLayout
          // Old rows and their map fragments are cleared first, so repeated emissions neither
          // stack rows nor leave stale maps in the manager.
          jobAccessMapList.removeAllViews()
          removeMaps()
          val shops = jobDetail.shop
          if (shops != null) {
            val inflater = LayoutInflater.from(jobAccessMapList.context)
            // A single transaction collects the map fragments of all shops and is committed after
            // the loop.
            val transaction = parentFragmentManager.beginTransaction()
            shops.map { item ->
              val itemBinding = DataBindingUtil.inflate<LayoutJobDetailAccessLocationItemBinding>(
                  inflater,
                  R.layout.layout_job_detail_access_location_item,
                  jobAccessMapList,
                  false,
                  null
              )
              itemBinding.shopNameText.text = item.getShopName()
              itemBinding.addressText.text = item.getLocationAddress()
              itemBinding.accessText.text = item.getRoute()
              // A null or empty route hides the access line.
              itemBinding.accessText.visibility =
                if (item.getRoute().isNullOrEmpty()) View.GONE else View.VISIBLE
              itemBinding.routeButton.setOnClickListener { onShopClick(jobDetail, item) }
              val mapContainer = itemBinding.mapContainer
              val latitude = item.getLocationLat()
              val longitude = item.getLocationLng()
              // A shop missing either coordinate still gets its row, but without a map.
              if (latitude != null && longitude != null) {
                // Every row inflates the same layout, so each container needs its own id;
                // transaction.add targets containers by id, and a shared id would put the maps
                // into the wrong row.
                mapContainer.id = ViewCompat.generateViewId() + 100
                val options = GoogleMapOptions()
                // Lite mode draws a simple map image, and with its toolbar off, a tap reaches
                // setOnMapClickListener, which opens the map screen for that shop.
                options.liteMode(true)
                options.mapToolbarEnabled(false)
                val mapFragment = SupportMapFragment.newInstance(options)
                mapFragment.getMapAsync { map ->
                  val position = LatLng(latitude, longitude)
                  map.addMarker(MarkerOptions().position(position))
                  map.moveCamera(CameraUpdateFactory.newLatLng(position))
                  map.setOnMapClickListener { onMapClick(item) }
                }
                // Tagged with the shop code plus its number.
                transaction.add(mapContainer.id, mapFragment, item.getShopCd() + item.getNo())
                mapFragments += mapFragment
              }
              jobAccessMapList.addView(itemBinding.root)
              itemBinding
            }
            transaction.commit()
          }

          jobButtonSave.setSaveButtonState(jobDetail.currentSaved)
          if (jobDetail.hasShareContent) {
            // Checked again here: without the apply flow on the back stack, the close button stays
            // hidden and the share button's right margin becomes spacing_m minus
            // toolbar_margin_horizontal.
            val isApplyAppInBackStack = try {
              findNavController().getBackStackEntry(R.id.navigation_apply_app)
              true
            } catch (e: IllegalArgumentException) {
              false
            }
            headerBinding.run {
              if (!isApplyAppInBackStack) {
                closeButton.visibility = View.GONE
                icShareButton.setMargins(
                    right = resources.getDimensionPixelSize(R.dimen.spacing_m) -
                        resources.getDimensionPixelSize(R.dimen.toolbar_margin_horizontal)
                )
              }
              icShareButton.visibility = View.VISIBLE
              icShareButton.setOnClickListener { onShareJobClick(jobDetail) }
            }
          }
          jobSalaryBinding.actionButton.setOnClickListener {
            onJobMapClick(jobDetail)
          }
          // Screen and info events are sent only when the detail arrives while uiState is a
          // non-demo Loading state, so demo data is never tracked.
          val uiState = jobDetailViewModel.uiState.value
          if (uiState is UiState.Loading && uiState.type != LoadingType.DEMO) {
            appAnalytics.trackScreen(Analytics.Screen.JobDetails(jobDetail))
            appAnalytics.track(Analytics.Event.JobDetailInfo(jobDetail))
            // HISTORY_BROWSE, HISTORY_APPLY and SAVE map to the history-browse, history-apply and
            // save-list events. Any other value tracks nothing.
            when (navArgs.from) {
              ScreenFrom.HISTORY_BROWSE -> appAnalytics.track(Analytics.Event.HistoryBrowseSelect(jobDetail))
              ScreenFrom.HISTORY_APPLY -> appAnalytics.track(Analytics.Event.HistoryApplySelect(jobDetail))
              ScreenFrom.SAVE -> appAnalytics.track(Analytics.Event.SaveListSelect(jobDetail))
              else -> {}
            }
          }
        }
      }
      // Called after every emission, whether or not the layout held a detail.
      mainActivityViewModel.flush()
    }

    mainActivityViewModel.uiState.observe(viewLifecycleOwner) {
      applyLoadStatus(
          uiState = it
      )
    }

    // Each save or unsave result updates the held data first, then the save button only if it
    // matches the shown job, and then the recommend list whenever a layout is held.
    mainActivityViewModel.jobSaveState.observe(viewLifecycleOwner) {
      jobDetailViewModel.updateJobStockStatus(it)
      jobDetailViewModel.jobDetail.value?.apply {
        // update save button
        if (jobDetail?.jobStockCd == it.jobStockCd) {
          binding.jobButtonSave.setSaveButtonState(it.isSaved)
        }
        // update recommend list
        recommendListController.setData(recommendList)
      }
    }

    // There are three entry cases: demo data with back button and back press disabled; a first
    // load from navArgs that also records the code as viewed; or, after view recreation, restoring
    // an empty state that was already shown.
    if (!jobDetailViewModel.isFirstShown) {
      binding.headerBinding.backButton.isEnabled = false
      setBackPressedCallbackEnabled(false)
      jobDetailViewModel.loadDemoData()
    } else if (jobDetailViewModel.jobDetail.value == null) {
      jobDetailViewModel.loadJob(navArgs.jobStockCd, navArgs.trackingUrl)
      mainActivityViewModel.viewedJobStockCds.add(navArgs.jobStockCd)
    } else if (jobDetailViewModel.isEmptyStateShown) {
      showEmptyState()
    }

    (requireActivity() as MainActivity).callback = this
  }

  override fun onDestroyView() {
    // Maps are removed before the view goes away, so fragments whose containers disappear are not
    // left behind in the parent fragment manager.
    removeMaps()
    super.onDestroyView()
  }

  /** Takes this view's maps off the parent fragment manager; their containers go with the view. */
  private fun removeMaps() {
    if (mapFragments.isEmpty()) return
    // commitAllowingStateLoss lets this commit run even after state has been saved, as can happen
    // during view destruction.
    parentFragmentManager.beginTransaction().apply { mapFragments.forEach { remove(it) } }.commitAllowingStateLoss()
    mapFragments.clear()
  }

  private fun onMapClick(shop: JobShop) {
    navigateToAction(JobDetailFragmentDirections.actionNavigationJobDetailToJobDetailMapFragment(shop))
  }

  private fun onShopClick(job: JobDetail, shop: JobShop) {
    // A missing coordinate or any failure while building the URI returns before tracking or
    // starting anything; the format string receives latitude and longitude twice each.
    val gmmIntentUri: Uri = try {
      val latitude = (shop.getLocationLat() ?: return).toString()
      val longitude = (shop.getLocationLng() ?: return).toString()
      Uri.parse(
          getString(
              R.string.job_access_location_map_url,
              latitude,
              longitude,
              latitude,
              longitude
          )
      )
    } catch (e: Exception) {
      return
    }
    appAnalytics.track(Analytics.Event.JobDetailMap(job))
    startActivity(
        Intent(
            Intent.ACTION_VIEW,
            gmmIntentUri
        )
    )
  }

  private fun onBackClick() {
    findNavController().navigateUp()
  }

  private fun onCloseClick() {
    // leaves the apply flow this job was opened from, together with this screen
    findNavController().popBackStack(R.id.navigation_apply_app, true)
  }

  /** "Read more": opens the rest of the job's content. */
  private fun onRetryClick() {
    // Does nothing until a detail is held.
    val jobDetail = jobDetailViewModel.jobDetail.value?.jobDetail ?: return
    appAnalytics.track(Analytics.Event.JobDetailMore(jobDetail))
    // Hides this button and shows the salary and access section; the flag set there lets
    // onViewCreated restore that state after the view is recreated.
    showEmptyState()
  }

  /** A job with its own entry page is applied to there (after a confirm dialog), else in the app. */
  private fun onApplyButtonClick() {
    val jobDetail = jobDetailViewModel.jobDetail.value?.jobDetail ?: return
    appAnalytics.track(Analytics.Event.JobDetailApplyApp(jobDetail))
    // When startApplyWeb returns false, the user is sent to the in-app apply screen.
    if (!startApplyWeb(jobDetail.specialEntryUrl)) {
      navigateToAction(JobDetailFragmentDirections.actionNavigationJobDetailToApplyAppFragment(jobDetail))
    }
  }

  private fun onApplyTelClick() {
    val jobDetail = jobDetailViewModel.jobDetail.value?.jobDetail ?: return
    appAnalytics.track(Analytics.Event.JobDetailApplyTel(jobDetail))
    navigateToAction(
        JobDetailFragmentDirections.actionNavigationJobDetailToApplyTelFragment(jobDetail.jobStockCd, ScreenFrom.OTHER)
    )
  }

  /** Saves or unsaves the job; the button follows once the server took it (jobSaveState). */
  private fun onSaveButtonClick() {
    val jobDetail = jobDetailViewModel.jobDetail.value?.jobDetail ?: return
    // Unsaving is not tracked; only saving sends JobDetailFavorite.
    if (jobDetail.currentSaved) {
      mainActivityViewModel.deleteJob(jobDetail.jobStockCd, jobDetail.readStatus)
    } else {
      appAnalytics.track(Analytics.Event.JobDetailFavorite(jobDetail))
      mainActivityViewModel.saveJob(jobDetail.jobStockCd, jobDetail.readStatus)
    }
  }

  /** Closes the "recruiting has ended" bar. */
  private fun onFrameClick() {
    binding.expiredContainer.visibility = View.GONE
  }

  private fun onShareJobClick(job: JobDetail) {
    shareText(job.shareContent)
    appAnalytics.track(Analytics.Event.JobDetailShare(job))
  }

  /** Opens the map of the first shop that has a location. */
  private fun onJobMapClick(job: JobDetail) {
    appAnalytics.track(Analytics.Event.JobDetailButtonTap(job))
    // When no shop has a location, only the tap is tracked.
    job.shop.firstOrNull { it.hasLocation() }?.let { onMapClick(it) }
  }

  /** Reload from the network error view. */
  private fun onActionClick() {
    jobDetailViewModel.loadJob(navArgs.jobStockCd, navArgs.trackingUrl)
  }

  /**
   * Setting isEmptyStateShown in the view model lets the state outlive this view, so onViewCreated
   * can call this again after recreation.
   */
  fun showEmptyState() {
    binding.retryButton.visibility = View.GONE
    binding.jobSalaryBinding.root.visibility = View.VISIBLE
    jobDetailViewModel.isEmptyStateShown = true
  }
}

/**
 * Uses the shared cassette binder with isCassette set to false for this screen's save button.
 */
private fun MaterialButton.setSaveButtonState(isSaved: Boolean) =
    CassetteViewBinder.setSaveButtonState(this, isSaved, isCassette = false)

// The names this screen uses for views of its bindings.
private val JobDetailBinding.topImageBinding get() = jobInfoBinding
private val JobDetailContentBinding.viewPager get() = photoPager
private val ToolbarBindingBase.icShareButton get() = shareButton
private val LayoutJobDetailAccessLocationItemBinding.shopNameText get() = footerText
private val LayoutJobDetailAccessLocationItemBinding.addressText get() = titleText
private val LayoutJobDetailAccessLocationItemBinding.accessText get() = subtitleText
private val LayoutJobDetailAccessLocationItemBinding.routeButton get() = actionButton
private val LayoutJobDetailAccessLocationItemBinding.mapContainer get() = fragmentContainer
