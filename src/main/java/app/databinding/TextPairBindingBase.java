/*
 * Base binding that holds a title and a content TextView plus four mutable inputs, two strings and
 * two Boolean flags, which ConditionalTextBinding writes in setVariable and reads in
 * executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBindingBase extends ViewDataBinding {

    public Boolean mIsEnabledFlag;
    public Boolean mIsVisibleFlag;
    public String mTitleText;
    public String mContentText;
    public final TextView titleView;
    public final TextView contentView;

    public TextPairBindingBase(Object bindingComponent, View root
        , TextView titleView
        , TextView contentView
        ) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.contentView = contentView;
    }
}
