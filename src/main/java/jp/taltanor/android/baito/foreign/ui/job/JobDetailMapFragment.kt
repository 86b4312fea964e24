/*
 * Shows a job's shop on a Google map inside a child map fragment, with a toolbar close button and
 * back handling that leave the screen. onViewCreated reads the current location permission, asks
 * for fine and coarse location, and then builds the map. hasLocationPermission and map are shared
 * between the permission callback and the async map callback. Whichever of them finishes last sets
 * the my-location layer from the latest permission value.
 */
package jp.taltanor.android.baito.foreign.ui.job

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import app.databinding.JobDetailBinding3 as FragmentJobDetailMapBinding
import jp.taltanor.android.baito.foreign.ext.viewBinding
import org.koin.android.ext.android.inject

class JobDetailMapFragment : Fragment(R.layout.fragment_job_detail_map) {
    private val binding: FragmentJobDetailMapBinding by viewBinding()
    private val args: JobDetailMapFragmentArgs by navArgs()

    private val viewModel: JobDetailViewModel by inject()

    private val analytics: AppAnalytics by inject()

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is started.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        hasLocationPermission = result.values.any { it }
        // map is null until getMapAsync delivers it. In that case the map callback applies the
        // flag instead.
        map?.isMyLocationEnabled = hasLocationPermission
    }
    private var hasLocationPermission = false
    private var map: GoogleMap? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.toolbar.run {
            titleView.setText(R.string.job_map_title)
            closeButton.visibility = View.VISIBLE
            closeButton.setOnClickListener { findNavController().navigateUp() }
        }

        // The callback is tied to viewLifecycleOwner, so it is removed along with the view. Back
        // pops the parent back stack, while the close button uses navigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    parentFragmentManager.popBackStack()
                }
            }
        )

        // 位置情報の権限の確認
        hasLocationPermission = viewModel.locationRepository.checkLocationPermissions()
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        )
        showMap()
    }

    /** Marks the shop on the map; the user's own position shows once location may be used. */
    private fun showMap() {
        // If either coordinate is null, the function returns before any map fragment is added, so
        // map stays null and the container stays empty.
        val position = LatLng(args.jobShop.getLocationLat() ?: return, args.jobShop.getLocationLng() ?: return)
        val mapFragment = SupportMapFragment()
        childFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, mapFragment).commit()
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            googleMap.addMarker(MarkerOptions().position(position))
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 16f))
            googleMap.isMyLocationEnabled = hasLocationPermission
        }
    }
}
