/*
 * Base binding that keeps a LinearLayout and three TextViews passed in by a subclass constructor,
 * and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The base for a applyAppInputCheck with a title, a subtitle and a suffix text.
 */
public abstract class BindingBaseWithTitles extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final LinearLayout applyAppInputCheck;
    public final TextView applyAppInputError;
    public final TextView applyAppInputRequired;
    public final TextView applyAppInputTitle;

    static {
        // Assigned once in this static block, so DEFAULT_VALUE is always 0.
        DEFAULT_VALUE = 0;
    }

    public BindingBaseWithTitles(Object bindingComponent, View root
        , LinearLayout applyAppInputCheck
        , TextView applyAppInputError
        , TextView applyAppInputRequired
        , TextView applyAppInputTitle
        ) {
        // A local field count of 0 reserves no observable slots.
        super(bindingComponent, root, 0);
        this.applyAppInputCheck = applyAppInputCheck;
        this.applyAppInputError = applyAppInputError;
        this.applyAppInputRequired = applyAppInputRequired;
        this.applyAppInputTitle = applyAppInputTitle;
    }
}
