package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The base for a layout holding two text views.
 */
public abstract class TwoTextBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final TextView firstView;
    public final TextView secondView;

    static {
        // DEFAULT_VALUE is always 0.
        DEFAULT_VALUE = 0;
    }

    public TwoTextBindingBase(Object bindingComponent, View root
        , TextView firstView
        , TextView secondView
        ) {
        // No observable fields are registered.
        super(0, root, bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
