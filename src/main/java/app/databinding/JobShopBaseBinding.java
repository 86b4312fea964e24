/*
 * Base for a binding that shows a JobShop in three text and furigana pairs: title, subtitle and
 * detail. The jobShop field holds the current value, and subclasses implement setJobShop to store
 * it and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.foreign.model.JobShop;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public abstract class JobShopBaseBinding extends ViewDataBinding {
    public JobShop jobShop;
    public final TextView titleText;
    public final FuriganaView titleFurigana;
    public final TextView subtitleText;
    public final FuriganaView subtitleFurigana;
    public final TextView detailText;
    public final FuriganaView detailFurigana;

    public JobShopBaseBinding(Object obj, View view, TextView titleText, FuriganaView titleFurigana, TextView subtitleText, FuriganaView subtitleFurigana, TextView detailText, FuriganaView detailFurigana) {
        // The 0 means no observable local fields.
        super(obj, view, 0);
        this.titleText = titleText;
        this.titleFurigana = titleFurigana;
        this.subtitleText = subtitleText;
        this.subtitleFurigana = subtitleFurigana;
        this.detailText = detailText;
        this.detailFurigana = detailFurigana;
    }

    public abstract void setJobShop(JobShop job_shop);
}
