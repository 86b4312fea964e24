/*
 * Holds the title text, root layout and furigana view of an edit-condition title row, plus the
 * click listener a subclass applies to the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public abstract class EditConditionTitleBinding extends androidx.databinding.ViewDataBinding {
    public final FuriganaView furiganaView;
    public View.OnClickListener mClickListener;
    public final TextView titleText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Takes the root view first and the binding component fourth, unlike the other bindings here;
     * zero local fields are observed.
     */
    public EditConditionTitleBinding(View _root
        , TextView titleText, androidx.constraintlayout.widget.ConstraintLayout rootLayout, Object _bindingComponent, FuriganaView furiganaView
    ) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.furiganaView = furiganaView;
    }
}
