/*
 * Base binding for a layout whose root ConstraintLayout holds one FuriganaView and which takes a
 * String through the abstract setText. InfoScreenBinding uses it for its two title layouts.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public abstract class FuriganaItemBinding3 extends ViewDataBinding {
    public final FuriganaView furiganaView;
    public final ConstraintLayout rootLayout;
    public String text;

    public FuriganaItemBinding3(Object obj, View view, ConstraintLayout constraintLayout, FuriganaView furiganaView) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.furiganaView = furiganaView;
    }

    public abstract void setText(String str);
}
