package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

/**
 * Base class for a layout whose root is a single FuriganaView.
 */
public abstract class FuriganaBaseBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;
    public final FuriganaView furiganaView;

    public FuriganaBaseBinding(Object obj, View view, FuriganaView furiganaView) {
        // Zero observed fields.
        super(0, view, obj);
        this.furiganaView = furiganaView;
    }
}
