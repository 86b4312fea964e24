/*
 * Base binding that keeps one LinearLayout for subclasses and passes 0 to ViewDataBinding, so it
 * observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearLayoutBindingBase extends ViewDataBinding {

    public final LinearLayout rootLayout;


    public LinearLayoutBindingBase(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
