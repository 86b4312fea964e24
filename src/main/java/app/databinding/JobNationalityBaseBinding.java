/*
 * Abstract holder for a row with a name text and a count text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class JobNationalityBaseBinding extends ViewDataBinding {

    public final TextView nameText;

    public final TextView countText;

    /**
     * The parameters come count first and name second, and the body assigns each to its own field
     * regardless of that order.
     */
    public JobNationalityBaseBinding(Object argBindingComponent, View argView, TextView argCountText, TextView argNameText) {
        super(argBindingComponent, argView, 0);
        this.nameText = argNameText;
        this.countText = argCountText;
    }
}
