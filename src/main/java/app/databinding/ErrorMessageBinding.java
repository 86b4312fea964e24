/*
 * Holds the primary and secondary text views of an error message layout for a subclass to fill; no
 * local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class ErrorMessageBinding extends androidx.databinding.ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;

    public ErrorMessageBinding(Object _bindingComponent, View _root
        , TextView primaryText, TextView secondaryText
    ) {
        super(_bindingComponent, _root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
