/*
 * Runnable that writes a "shown of total" job count into a TextView. It reads the total from the
 * fragment's search result when run, not when built, so the text reflects the latest value at that
 * moment.
 */
package app.search;

import android.widget.TextView;

import app.jobdetail.PagedResult;
import kotlin.jvm.internal.Intrinsics;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.search.SearchResultFragment;

public final class JobCountUpdater implements Runnable {
    public final SearchResultFragment resultFragment;
    public final TextView countView;
    /**
     * Zero-based index; run shows it as position + 1.
     */
    public final int position;

    public JobCountUpdater(SearchResultFragment searchResultFragment, TextView textView, int i) {
        resultFragment = searchResultFragment;
        countView = textView;
        position = i;
    }

    @Override
    public final void run() {
        int totalCount;
        // Throws if the captured fragment or view is null, before any lookup is done.
        Intrinsics.checkNotNullParameter(resultFragment, "this$0");
        Intrinsics.checkNotNullParameter(countView, "$it");
        PagedResult.Search search = resultFragment.getSearchResultViewModel().getSearchResult().getValue();
        // No result yet counts as a total of 0 rather than failing.
        if (search == null) {
            totalCount = 0;
        } else {
            totalCount = search.getTotalCount();
        }
        // Example: position 4 with a total of 120 formats the string resource with 5 and 120.
        countView.setText(resultFragment.getString(R.string.search_result_job_visible_count,
                Integer.valueOf(position + 1), Integer.valueOf(totalCount)));
    }

}
