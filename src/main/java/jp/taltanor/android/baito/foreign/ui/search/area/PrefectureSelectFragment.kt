/*
 * Shows the prefectures of the area given in the navigation arguments as a two-column grid, with a
 * view model holding the state and a controller building the list. On view creation it seeds the
 * view model's area-and-prefecture value, creates a fresh controller, wires the toolbar and
 * registers observers, then asks the view model to load the list. Prefecture and selection updates
 * both push the current list into the controller. The build listener is attached to each new
 * controller and detached in onDestroyView.
 */
package jp.taltanor.android.baito.foreign.ui.search.area

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.jobdetail.AreaAndPrefecture
import app.ui.PrefectureItemDecoration
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import app.databinding.PrefectureSelectBinding2 as FragmentHomeSelectPrefectureBinding
import jp.taltanor.android.baito.foreign.ext.viewBinding
import jp.taltanor.android.baito.foreign.ext.navigateToAction
import jp.taltanor.android.baito.foreign.model.Prefecture
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.collections.emptyList

class PrefectureSelectFragment : Fragment(R.layout.fragment_home_select_prefecture) {
    private val binding: FragmentHomeSelectPrefectureBinding by viewBinding()
    val viewModel: PrefectureSelectViewModel by viewModel()
    private val navArgs: PrefectureSelectArgs by navArgs()
    private val analytics: AppAnalytics by inject()

    /**
     * Assigned in onViewCreated and read in onDestroyView, so a new controller replaces the old
     * one each time the view is recreated.
     */
    lateinit var prefectureSelectController: PrefectureSelectController

    /**
     * Created once per fragment but registered on every new controller.
     */
    private val modelBuildListener = PrefectureSelectListener(this)

    override fun onDestroyView() {
        prefectureSelectController.removeModelBuildListener(modelBuildListener)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val prefecture: Prefecture? = viewModel.currentPrefecture()
        // Seeds the view model's current area and prefecture before any observer is attached.
        viewModel.areaAndPrefecture.value = AreaAndPrefecture(viewModel.currentAreaId(), prefecture)

        // The same area value is passed again to loadPrefectureList at the end.
        prefectureSelectController = PrefectureSelectController(viewModel, navArgs.area.value)
        binding.list.adapter = prefectureSelectController.adapter
        prefectureSelectController.addModelBuildListener(modelBuildListener)
        binding.toolbar.titleView.text = resources.getString(R.string.area_select_title)
        binding.toolbar.backButton.visibility = View.VISIBLE
        binding.toolbar.closeButton.visibility = View.VISIBLE
        binding.toolbar.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.toolbar.closeButton.setOnClickListener {
            navigateToAction(ActionOnlyNavDirections(R.id.action_navigation_prefecture_select_to_navigation_home))
        }

        binding.list.layoutManager = GridLayoutManager(context, 2).apply {
            // The last item takes the whole row.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With 5 items, positions 0 to 3 fill two rows of two, and position 4 spans both
                // columns.
                override fun getSpanSize(position: Int) =
                    if (prefectureSelectController.adapter.itemCount - 1 == position) 2 else 1
            }
        }
        binding.list.addItemDecoration(PrefectureItemDecoration(requireContext()))

        viewModel.prefectures.observe(viewLifecycleOwner) {
            prefectureSelectController.setData(it)
        }
        // The emitted selection is ignored; the stored list is re-sent so items redraw, or an
        // empty list if none has loaded yet.
        viewModel.selection.observe(viewLifecycleOwner) {
            prefectureSelectController.setData(viewModel.prefectures.value ?: emptyList())
        }
        viewModel.navigateHome.observe(viewLifecycleOwner) {
            // The non-null assertion throws if navigateHome emits null.
            analytics.track(Analytics.Event.TopRegionSelected(it!!))
            navigateToAction(ActionOnlyNavDirections(R.id.action_navigation_prefecture_select_to_navigation_home))
        }

        // Runs after the observers are attached, so the loaded list reaches the controller through
        // the prefectures observer.
        viewModel.loadPrefectureList(navArgs.area.value)
    }
}
