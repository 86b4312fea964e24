package jp.taltanor.android.baito.foreign.ui.search.area;

import com.airbnb.epoxy.d0_2;
import com.airbnb.epoxy.j_2;

import app.jobdetail.AreaAndPrefecture;
import id.Intrinsics;
import scopes.ViewModelScope;
import util.CollectionUtils;
import viewmodel.PrefectureSelectViewModel;

public final class PrefectureSelectListener implements d0_2 {
    public final PrefectureSelectFragment fragment;

    @Override
    public final void a(j_2 result) {
        // Nothing is saved unless a prefecture has been selected.
        if (fragment.getViewModel().isPrefectureSelected) {
            // 設定された場合の都道府県IDを保存
            PrefectureSelectViewModel viewModel = fragment.getViewModel();
            Object prefecture = fragment.getViewModel().prefecture.getValue();
            // A selection must come with a prefecture value, or this throws.
            Intrinsics.checkNotNull(prefecture);
            AreaAndPrefecture areaAndPrefecture = (AreaAndPrefecture) prefecture;
            // The save runs in the view model's scope. The completion handler gets the same view
            // model and area, so both steps act on one selection.
            CollectionUtils.launch(ViewModelScope.get(viewModel), null, null,
                    new PrefectureSelectViewModel$saveAreaIdAndPrefectureId$1(viewModel, areaAndPrefecture, null), 3)
                    .invokeOnCompletion(new PrefectureSelectViewModel$saveAreaIdAndPrefectureId$2(viewModel, areaAndPrefecture));
        }
    }

    public PrefectureSelectListener(PrefectureSelectFragment fragment) {
        this.fragment = fragment;
    }
}
