/*
 * Base binding that holds a content TextView and a title TextView passed in by a subclass, with
 * zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class JobRequirementsBindingBase extends ViewDataBinding {

    public final TextView contentView;
    public final TextView titleView;

    public JobRequirementsBindingBase(Object bindingComponent, View root
        , TextView contentView
        , TextView titleView
        ) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.titleView = titleView;
    }
}
