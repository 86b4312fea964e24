/*
 * After each Epoxy model build finishes, persists the selected area and prefecture, but only if
 * the fragment's view model reports that the selection changed.
 */
package jp.taltanor.android.baito.foreign.ui.search.area;

import com.airbnb.epoxy.DiffResult;
import com.airbnb.epoxy.OnModelBuildFinishedListener;

import app.jobdetail.AreaAndPrefecture;
import kotlin.jvm.internal.Intrinsics;

public final class PrefectureSelectListener implements OnModelBuildFinishedListener {
    public final PrefectureSelectFragment fragment;

    @Override
    public final void onModelBuildFinished(DiffResult result) {
        // Builds with no selection change skip the save, so rebuilds caused by other updates write
        // nothing.
        if (fragment.getViewModel().getSelectionChanged()) {
            // 設定された場合の都道府県IDを保存
            PrefectureSelectViewModel viewModel = fragment.getViewModel();
            AreaAndPrefecture areaAndPrefecture = fragment.getViewModel().prefecture.getValue();
            // checkNotNull throws if prefecture holds no value, so whatever marks the selection as
            // changed must have set prefecture first.
            Intrinsics.checkNotNull(areaAndPrefecture);
            SaveAreaIdAndPrefectureIdKt.saveAreaIdAndPrefectureId(viewModel, areaAndPrefecture);
        }
    }

    public PrefectureSelectListener(PrefectureSelectFragment fragment) {
        this.fragment = fragment;
    }
}
