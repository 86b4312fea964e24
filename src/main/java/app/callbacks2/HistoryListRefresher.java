/*
 * Runnable that restores a history list's scroll position. It gets the fragment's history
 * RecyclerView through its binding and hands it to ViewTransitions.restoreScrollPosition, together
 * with the scroll state kept in the fragment's view model. Kind 0 treats the fragment as the
 * apply-history fragment, and any other kind treats it as the browse-history fragment.
 */
package app.callbacks2;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ext.ViewTransitions;

import kotlin.jvm.internal.Intrinsics;

import jp.taltanor.android.baito.foreign.ui.history.ApplyHistoryListFragment;
import jp.taltanor.android.baito.foreign.ui.history.BrowseHistoryListFragment;

public final class HistoryListRefresher implements Runnable
{

    // Selects which history fragment the fragment field holds.
    public final int kind;
    public final Fragment fragment;

    public HistoryListRefresher(Fragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run()
    {
        switch (kind) {
        case 0:
            {
                ApplyHistoryListFragment applyFragment = (ApplyHistoryListFragment) fragment;
                Intrinsics.checkNotNullParameter(applyFragment, "this$0");
                ApplyHistoryListFragment.Companion companion = ApplyHistoryListFragment.Companion;
                RecyclerView historyList = applyFragment.getBinding().historyList;
                Intrinsics.checkNotNullExpressionValue(historyList, "historyList");
                ViewTransitions.restoreScrollPosition(historyList, applyFragment.getViewModel().scrollState);
                return;
            }
        default:
            {
                BrowseHistoryListFragment browseFragment = (BrowseHistoryListFragment) fragment;
                Intrinsics.checkNotNullParameter(browseFragment, "this$0");
                BrowseHistoryListFragment.Companion companion = BrowseHistoryListFragment.Companion;
                RecyclerView historyList = browseFragment.getBinding().historyList;
                Intrinsics.checkNotNullExpressionValue(historyList, "historyList");
                ViewTransitions.restoreScrollPosition(historyList, browseFragment.getViewModel().scrollState);
                return;
            }
    }
    }

}
