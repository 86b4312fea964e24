/*
 * Holds a checkbox row: the CheckBox, its ConstraintLayout container, and the checked state and
 * click handler fed in as variables.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCheckBoxBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ConstraintLayout container;
    /**
     * CheckBoxBinding3 sets both through setVariable, attaches the handler to container rather
     * than checkBox, and unboxes a null mChecked to unchecked.
     */
    @Nullable
    public View.OnClickListener mClickHandler;
    @Nullable
    public Boolean mChecked;
    public AbstractCheckBoxBinding(Object _bindingComponent, View _root
        , CheckBox checkBox, ConstraintLayout container
        ) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.container = container;
    }
}
