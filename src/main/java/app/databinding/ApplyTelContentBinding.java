package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.foreign.ui.apply.ApplyTelViewModel;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

/**
 * Base for the tel apply content; the view model is held here and set by subclasses.
 */
public abstract class ApplyTelContentBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final FuriganaView nameFurigana;

    public final LinearLayout contentLayout;

    public final TextView errorText;

    public final FuriganaView phoneFurigana;

    public ApplyTelViewModel mViewModel;

    public ApplyTelContentBinding(Object argBindingComponent, View argView, NestedScrollView argScrollView, TextView argTitleText, TextView argSubtitleText, FuriganaView argNameFurigana, LinearLayout argContentLayout, TextView argErrorText, FuriganaView argPhoneFurigana) {
        // One local field slot is reserved for observation.
        super(1, argView, argBindingComponent);
        this.scrollView = argScrollView;
        this.titleText = argTitleText;
        this.subtitleText = argSubtitleText;
        this.nameFurigana = argNameFurigana;
        this.contentLayout = argContentLayout;
        this.errorText = argErrorText;
        this.phoneFurigana = argPhoneFurigana;
    }

    /**
     * Subclasses store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(ApplyTelViewModel viewModel);
}
