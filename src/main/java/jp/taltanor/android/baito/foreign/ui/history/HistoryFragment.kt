/*
 * Hosts a two-tab pager of history lists and gives each tab a custom title view. It picks the
 * starting tab from the transition id or the flag held in the activity-scoped
 * MainActivityViewModel. A page-change listener writes the visible tab back to that flag and
 * tracks a screen for the tab. The flag outlives this fragment, so it decides the tab shown on a
 * later entry that has no matching transition id.
 */
package jp.taltanor.android.baito.foreign.ui.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.analytics.Analytics
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics
import app.databinding.HistoryBinding as FragmentHistoryBinding
import app.databinding.FuriganaBaseBinding
import jp.taltanor.android.baito.foreign.ext.fragmentViewBinding
import jp.taltanor.android.baito.foreign.ext.getTransId
import jp.taltanor.android.baito.foreign.ui.MainActivityViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HistoryFragment : Fragment(R.layout.fragment_history) {

    /**
     * The binding is only valid between view creation and destruction, so it is accessed only from
     * onViewCreated and the listener.
     */
    private val binding: FragmentHistoryBinding by fragmentViewBinding()

    companion object {}

    private val appAnalytics: AppAnalytics by inject()
    /**
     * This is scoped to the activity, so isApplyHistoryTabSelected keeps its value when this
     * fragment is recreated.
     */
    private val mainViewModel: MainActivityViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Tabs are built from the adapter's pages, so the getTabAt calls below find tabs only
            // after the adapter is set on the next line.
            tabLayout.setupWithViewPager(viewPager)
            viewPager.adapter = HistoryPagerAdapter(childFragmentManager)
            // This is registered before currentItem is set at the end, so moving to tab 1 fires
            // onPageSelected. Staying on tab 0 fires nothing, which is why the post below exists.
            viewPager.addOnPageChangeListener(pageChangeListener)
            // Apply the selected page's state once the pager has been laid out
            viewPager.post { pageChangeListener.onPageSelected(this@HistoryFragment.binding.viewPager.currentItem) }
            toolbar.titleView.text = getString(R.string.history_title)
            // A missing tab returns null, and the title then simply isn't customised.
            tabLayout.getTabAt(0)?.apply {
                val binding = FuriganaBaseBinding.inflate(layoutInflater, null, false)
                binding.furiganaView.text = requireContext().getString(R.string.history_browse_title)
                this.customView = binding.furiganaView
            }
            tabLayout.getTabAt(1)?.apply {
                val binding = FuriganaBaseBinding.inflate(layoutInflater, null, false)
                binding.furiganaView.text = requireContext().getString(R.string.history_apply_title)
                this.customView = binding.furiganaView
            }
            // Transition id "0402" always opens tab 0, "0403" opens tab 1, and otherwise tab 1 is
            // chosen only while isApplyHistoryTabSelected is true.
            viewPager.currentItem = if (getTransId() == "0402") { 0 } else if (getTransId() == "0403" || this@HistoryFragment.mainViewModel.isApplyHistoryTabSelected) { 1 } else { 0 }
        }
    }

    /**
     * This is created with the fragment, before onViewCreated registers it on the pager.
     */
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
            // isApplyHistoryTabSelected follows the visible tab, so leaving tab 1 clears it and the next entry
            // without a transition id opens tab 0.
            this@HistoryFragment.mainViewModel.isApplyHistoryTabSelected = position == 1

            // This reads the pager's current item rather than the position argument; the two agree
            // when the pager calls it, and also on the posted call.
            when (binding.viewPager.currentItem) {
                0 -> appAnalytics.trackScreen(Analytics.Screen.Logout)
                1 -> appAnalytics.trackScreen(Analytics.Screen.Login)
            }
        }
    }
}
