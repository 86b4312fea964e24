/*
 * Base binding that keeps one Button for subclasses and passes 0 to ViewDataBinding, so it
 * declares no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {

    public final Button actionButton;


    public ButtonBindingBase(Object bindingComponent, View root, Button actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }
}
