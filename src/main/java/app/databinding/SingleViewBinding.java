/*
 * Base binding that wraps one included DialogButtonsBinding, exposed as innerBinding. It tells the
 * parent it observes one local field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
    public final DialogButtonsBinding innerBinding;

    public SingleViewBinding(Object obj, View view, DialogButtonsBinding dialogButtonsBinding) {
        super(obj, view, 1);
        this.innerBinding = dialogButtonsBinding;
    }
}
