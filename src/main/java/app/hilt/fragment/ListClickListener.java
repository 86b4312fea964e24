/*
 * One click listener class serves several list controllers. The kind value picks the handler to
 * call, and target and item are cast to the types that handler expects. A mismatched pair throws
 * ClassCastException when clicked.
 */
package app.hilt.fragment;

import android.view.View;

import app.jobdetail.JobCassette;
import app.jobdetail.PopularBrand;
import app.jobdetail.Section;
import app.jobdetail.SpecialBanner;
import app.jobdetail.TrainCompany;

import id.Intrinsics;

import jp.taltanor.android.baito.foreign.model.JobShop;
import jp.taltanor.android.baito.foreign.ui.home.PopularBrandListController;
import jp.taltanor.android.baito.foreign.ui.home.RecommendInfoListController;
import jp.taltanor.android.baito.foreign.ui.save.SaveJobListController;
import jp.taltanor.android.baito.foreign.ui.search.SearchByAreaController;
import jp.taltanor.android.baito.foreign.ui.search.SearchByTrainController;

import listener.MapPinListener;

public final class ListClickListener implements View.OnClickListener {
	/**
	 * Handler selector: 0 brand, 1 banner, 2 map pin, 3 saved-job apply, 4 area section. Any other
	 * value goes to the train company handler.
	 */
	public final int kind;
	public final Object target;
	public final Object item;

	public ListClickListener(Object target, int kind, Object item) {
		this.kind = kind;
		this.target = target;
		this.item = item;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0:
				// These controller handlers are static and take the controller, the clicked item
				// and the view.
				PopularBrandListController.onBrandClick((PopularBrandListController)target, (PopularBrand)item, view);
				return;

			case 1:
				RecommendInfoListController.onBannerClick((RecommendInfoListController)target, (SpecialBanner)item, view);
				return;

			case 2: {
				// The map case calls an instance method on the listener and passes only the shop,
				// not the view.
				MapPinListener mapButtonListener = (MapPinListener)target;
				JobShop item = (JobShop)this.item;
				Intrinsics.checkNotNullParameter(mapButtonListener, "$mapButtonListener");
				Intrinsics.checkNotNullParameter(item, "$item");
				mapButtonListener.onMapButtonClick(item);
				return;
			}

			case 3:
				SaveJobListController.onItemApplyClick((SaveJobListController)target, (JobCassette)item, view);
				return;

			case 4:
				SearchByAreaController.handleSectionClick((SearchByAreaController)target, (Section)item, view);
				return;

			// Catches every kind other than 0 to 4, so an unexpected kind reaches the train
			// handler and fails there if the casts do not match.
			default:
				SearchByTrainController.handleCompanyClick((SearchByTrainController)target, (TrainCompany)item, view);
				return;
		}
	}
}
