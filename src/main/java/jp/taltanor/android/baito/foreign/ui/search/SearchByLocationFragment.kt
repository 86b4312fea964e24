/*
 * Lets the user pick a distance from their current location, asks for location permission, and
 * turns the resulting location into a search condition. A tap in the list controller or a deep
 * link's distance_id query parameter stores the chosen distance and launches the permission
 * request. The launcher callback checks permission again, then either offers a settings dialog or
 * asks the view model for the current location. The view model's searchCondition then drives
 * navigation according to navArgs.previousView. selectedDistance and permissionDenied are written
 * before each launch and read in the callback, so that order must hold.
 */
package jp.taltanor.android.baito.foreign.ui.search

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.search.SearchByLocationFragmentArgs
import app.core.DateSelectDialogArgs
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import app.databinding.SearchByLocationBinding as FragmentSearchByLocationBinding
import jp.taltanor.android.baito.foreign.ext.clearDeepLinkIntent
import jp.taltanor.android.baito.foreign.ext.getDeepLinkUri
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.ext.viewBinding
import jp.taltanor.android.baito.foreign.ext.showAlertMessageDialog
import jp.taltanor.android.baito.foreign.ext.showDialog
import app.jobdetail.DistanceFromCurrentLocation
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import jp.taltanor.android.baito.foreign.common.isPositive

class SearchByLocationFragment : Fragment(R.layout.fragment_search_by_location) {

    private val viewModel: SearchByLocationViewModel by viewModel()
    private val binding: FragmentSearchByLocationBinding by viewBinding()
    private val analytics: AppAnalytics by inject()
    private val navArgs: SearchByLocationFragmentArgs by navArgs()
    /**
     * Snapshot of whether permission was missing just before the prompt; lets the callback tell a
     * fresh grant from one already held.
     */
    private var permissionDenied: Boolean = false

    /**
     * Written by a list tap or a matching deep link, always before the permission request that
     * later reads it.
     */
    private lateinit var selectedDistance: DistanceFromCurrentLocation
    private lateinit var searchByLocationController: SearchByLocationController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The callback receives the tapped distance. It stores it and snapshots the permission
        // state before launching, because handleLocationRequest reads both when the result
        // arrives.
        searchByLocationController = SearchByLocationController {
            selectedDistance = it
            permissionDenied = viewModel.locationRepository.checkLocationPermissions().not()
            // Launched even when both permissions are already held; the result then arrives
            // granted and handleLocationRequest goes straight to the location lookup.
            locationPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,

                    ),
            )
        }
        binding.run {
            val recyclerView = binding.recyclerView
            // The controller owns the adapter; rows arrive through setData in the distanceList
            // observer below.
            recyclerView.adapter = searchByLocationController.adapter
            toolbar.titleView.text =
                resources.getString(R.string.search_location_toolbar_title)
            toolbar.backButton.isVisible = true
            toolbar.backButton.setOnClickListener { findNavController().popBackStack() }
        }
        // Runs on every emission of the list; a deep link with a matching distance_id starts
        // the permission prompt once, and is then cleared.
        viewModel.distanceList.observe(viewLifecycleOwner) {
            searchByLocationController.setData(it)
            val deepLinkUri = getDeepLinkUri()
            val deepLinkDistanceId = deepLinkUri?.getQueryParameter("distance_id")
            if (deepLinkDistanceId != null) {
                // For example, "5" becomes 5 and matches the list item whose id is 5, while "abc"
                // becomes null.
                val distanceId = deepLinkDistanceId.toIntOrNull()
                val deeplinkDistance = it.find { distance ->
                    distance.id == distanceId
                }
                if (deeplinkDistance != null) {
                    // Cleared before launching, so getDeepLinkUri no longer yields this
                    // distance_id when the list emits again.
                    clearDeepLinkIntent()
                    this.selectedDistance = deeplinkDistance
                    permissionDenied =
                        viewModel.locationRepository.checkLocationPermissions().not()
                    locationPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                        ),
                    )
                }
            }
        }
        // A null condition means no condition could be produced, so an error dialog is shown and
        // no navigation happens.
        viewModel.searchCondition.observe(viewLifecycleOwner) {
            if (it == null) {
                showAlertMessageDialog(
                    message = getString(R.string.error_app),
                    title = getString(R.string.error_title),
                )
                return@observe
            }
            val (currentCondition, adminArea) = it
            // Any previousView other than the two constants below tracks nothing and stays on this
            // screen.
            when (navArgs.previousView) {
                KEY_SEARCH_BY_HOME_LOCATION -> {
                    analytics.track(Analytics.Event.TopSearchByLocation(currentCondition))
                    analytics.track(
                        Analytics.Event.EditConditionLocation(
                            condition = currentCondition,
                            prefecture = adminArea,
                        ),
                    )
                    navigateToAction(
                        SearchByLocationDirections.searchByLocationToSearchResult(currentCondition),
                    )
                }
                // The editor's own condition is copied with the location fields replaced and the
                // area and route ids and names emptied, so a location search supersedes any area
                // or route choice. If navArgs.searchCondition is null, null is sent back.
                KEY_SEARCH_BY_EDITED_CONDITION -> {
                    // send result back to edit condition fragment
                    val userSearchCondition =
                        navArgs.searchCondition?.copy(
                            longitude = currentCondition.longitude,
                            latitude = currentCondition.latitude,
                            distanceId = currentCondition.distanceId,
                            areaId = null,
                            routeId = null,
                            address = currentCondition.address,
                            distanceName = currentCondition.distanceName,
                            areaName = LinkedHashMap(),
                            routeName = LinkedHashMap(),
                        )
                    navigateToAction(
                        SearchByLocationDirections.searchByLocationToEditSearchCondition(
                            userSearchCondition,
                            -1,
                        ),
                    )
                }
            }
        }
        analytics.trackScreen(Analytics.Screen.SearchByKeyword)
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is started, as the
     * Activity Result API requires. The grant map is ignored; the repository is asked again
     * instead.
     */
    private val locationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
    ) {
        handleLocationRequest()
    }

    private fun handleLocationRequest() {
        // Still missing after the prompt: the user is sent through a dialog toward the app's
        // settings page instead of being prompted again.
        if (!viewModel.locationRepository.checkLocationPermissions()) {
            navigateToAction(
                DateSelectDialogArgs.messageDialog(
                    title = getString(R.string.search_location_dialog_title),
                    message = getString(R.string.search_location_dialog_message),
                    positiveButtonText = getString(R.string.dialog_setting_text),
                    negativeButtonText = getString(R.string.dialog_cancel_text),
                    requestKey = "REQUEST_KEY_LOCATION_DIALOG",
                ),
            )
            // The key matches the requestKey given to the dialog above; only a positive answer
            // opens settings, and a negative one does nothing.
            setFragmentResultListener("REQUEST_KEY_LOCATION_DIALOG") { _, bundle ->
                if (bundle.isPositive()) {
                    // open this app's system settings page
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.parse("package:${activity?.packageName}")
                        // Starts the settings page as a new task, since the user leaves the app to
                        // change the permission there.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    activity?.startActivity(intent)
                }
            }
        } else {
            // True only when permission was missing before this prompt and has now been granted.
            if (permissionDenied) {
                analytics.track(Analytics.Event.LaunchResume)
            }
            // selectedDistance may be unassigned when the result reaches a recreated instance,
            // so it is read only once assigned.
            if (::selectedDistance.isInitialized) {
                // The view model resolves the location for this distance and publishes
                // searchCondition, which the observer above turns into navigation.
                viewModel.getCurrentLocation(selectedDistance)
            }
        }
    }

    companion object {
        /** previousView value when the screen is opened from the home location search */
        const val KEY_SEARCH_BY_HOME_LOCATION = "home_location"

        /** previousView value when the screen is opened from the search condition editor */
        const val KEY_SEARCH_BY_EDITED_CONDITION = "search_condition_location"
    }
}
