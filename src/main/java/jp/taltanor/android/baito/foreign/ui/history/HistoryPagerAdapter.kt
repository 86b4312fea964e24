/*
 * Supplies the two history tab fragments to a pager, and only the visible page is resumed.
 */
package jp.taltanor.android.baito.foreign.ui.history

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The history tabs: 0 browse history, 1 apply history.
 */
class HistoryPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    /**
     * Any position other than 0 gives the apply tab.
     */
    override fun getItem(position: Int): Fragment =
        if (position == 0) BrowseHistoryListFragment() else ApplyHistoryListFragment()
}
