/*
 * Base toolbar binding that keeps a title view and back, close, home and share icons for
 * subclasses and observes no local fields; CommonToolbarBinding fills it from slots 3, 1, 5, 2 and
 * 4.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBindingBase extends ViewDataBinding {

    public final TextView titleView;
    public final ImageView backButton;
    public final ImageView closeButton;
    public final ImageView homeButton;
    public final ImageView shareButton;


    public ToolbarBindingBase(Object bindingComponent, View root, TextView titleView, ImageView backButton, ImageView closeButton, ImageView homeButton, ImageView shareButton) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.homeButton = homeButton;
        this.shareButton = shareButton;
    }
}
