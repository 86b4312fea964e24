/*
 * Abstract holder for a scrolling detail view. It keeps the label, text and furigana views, an
 * attention container, a name text and furigana, and the ApplyTelViewModel they display. A
 * concrete subclass supplies setViewModel and does the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.foreign.ui.apply.ApplyTelViewModel;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public abstract class ApplyTelContentBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;

    public final TextView detailLabel;

    public final TextView detailText;

    public final FuriganaView detailFurigana;

    public final LinearLayout attentionContainer;

    public final TextView nameText;

    public final FuriganaView nameFurigana;

    /**
     * Set through the subclass's setViewModel. It may be null until a model is assigned.
     */
    public ApplyTelViewModel viewModel;

    public ApplyTelContentBinding(Object argBindingComponent, View argView, NestedScrollView argScrollView, TextView argDetailLabel, TextView argDetailText, FuriganaView argDetailFurigana, LinearLayout argAttentionContainer, TextView argNameText, FuriganaView argNameFurigana) {
        // Reserves one local field slot, which a subclass can use to observe a value and receive
        // onFieldChange callbacks for it.
        super(argBindingComponent, argView, 1);
        this.scrollView = argScrollView;
        this.detailLabel = argDetailLabel;
        this.detailText = argDetailText;
        this.detailFurigana = argDetailFurigana;
        this.attentionContainer = argAttentionContainer;
        this.nameText = argNameText;
        this.nameFurigana = argNameFurigana;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind so that the views
     * reflect it.
     */
    public abstract void setViewModel(ApplyTelViewModel viewModel);
}
