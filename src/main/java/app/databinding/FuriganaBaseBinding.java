/*
 * Base for a binding whose layout exposes one FuriganaView, plus a static inflate helper that goes
 * through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.taltanor.android.baito.Foreign.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public abstract class FuriganaBaseBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;
    public final FuriganaView furiganaView;

    public FuriganaBaseBinding(Object obj, View view, FuriganaView furiganaView) {
        // The 0 means no observable local fields.
        super(obj, view, 0);
        this.furiganaView = furiganaView;
    }

    public static FuriganaBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding generated for the given layout. That binding
        // must be a FuriganaBaseBinding subclass, or the assignment fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.layout_history_tab, root, attachToRoot);
    }
}
