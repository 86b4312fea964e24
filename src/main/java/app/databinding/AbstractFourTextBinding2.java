package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding four TextViews; no fields are observed.
 */
public abstract class AbstractFourTextBinding2 extends ViewDataBinding {
    /**
     * A constant that nothing in this class reads.
     */
    public static final int defaultIndex = 0;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView textFourth;
    public AbstractFourTextBinding2(Object _bindingComponent, View _root
        , TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth
        ) {
        super(_bindingComponent, _root, 0);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }
}
