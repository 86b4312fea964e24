/*
 * Base binding that holds two TextViews and offers a static helper to inflate the
 * layout_apply_tel_free_item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import jp.taltanor.android.baito.Foreign.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView firstView;
    public final TextView secondView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * secondView comes first in the parameter list, so swapping the arguments would swap the two
     * fields.
     */
    public TwoTextBindingBase(Object bindingComponent, View root
        , TextView secondView
        , TextView firstView
        ) {
        super(bindingComponent, root, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public static TwoTextBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic result is cast to this type, so the layout's generated binding must extend
        // this class or a ClassCastException follows.
        return DataBindingUtil.inflate(inflater, R.layout.layout_apply_tel_free_item, root, attachToRoot);
    }
}
