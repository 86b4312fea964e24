/*
 * Click handler on the phone-apply screen. It asks the view model for a call number for the job
 * location's shop, then records an ApplyTelCall analytics event with the captured tel state. A
 * request starts only when the view model's state is not already Loading; otherwise the click does
 * nothing at all.
 */
package jp.taltanor.android.baito.foreign.ui.apply;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.taltanor.android.baito.foreign.analytics.Analytics;
import jp.taltanor.android.baito.foreign.analytics.AppAnalytics;

import org.koin.java.KoinJavaComponent;
import jp.taltanor.android.baito.foreign.common.LoadingType;

import app.jobdetail.ApplyTelState;
import app.jobdetail.JobLocation;

import jp.taltanor.android.baito.foreign.common.UiState;


public final class CallNumberClickListener implements View.OnClickListener
{

    public final ApplyTelFragment fragment;
    public final JobLocation item;
    public final ApplyTelState applyTelData;

    public CallNumberClickListener(ApplyTelFragment fragment, JobLocation item, ApplyTelState res)
    {
        this.fragment = fragment;
        this.item = item;
        this.applyTelData = res;
    }

    @Override
    public void onClick(View v)
    {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(applyTelData, "$applyTelData");

        ApplyTelViewModel model = fragment.getViewModel();
        String shopCd = item.getShopCd();

        model.getClass();
        Intrinsics.checkNotNullParameter(shopCd, "shopCd");

        // The call is only reported when a new number request was started.
        boolean started;
        // Loading is set before loadCallNo, so while the state stays Loading, further taps neither
        // start another request nor log another event.
        if (model.getState().getValue() instanceof UiState.Loading) {
            started = false;
        } else {
            LoadingType type = LoadingType.POST;
            model.getState().setValue(new UiState.Loading(type, ""));
            model.loadCallNo(shopCd, type);
            started = true;
        }

        if (started) {
            // AppAnalytics is looked up from Koin on each tracked click.
            KoinJavaComponent.<AppAnalytics>get(AppAnalytics.class).track(new Analytics.Event.ApplyTelCall(applyTelData));
        }
    }

}
