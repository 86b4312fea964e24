package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The base for a container with a title, a subtitle and a suffix text.
 */
public abstract class BindingBaseWithTitles extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView suffixView;

    static {
        // DEFAULT_VALUE is fixed at 0 when the class loads.
        DEFAULT_VALUE = 0;
    }

    public BindingBaseWithTitles(Object bindingComponent, View root
        , LinearLayout container
        , TextView subtitleView
        , TextView titleView
        , TextView suffixView
        ) {
        // No observable fields are registered.
        super(0, root, bindingComponent);
        this.container = container;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.suffixView = suffixView;
    }
}
