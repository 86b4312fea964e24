/*
 * Base binding that keeps one CheckBox for subclasses, declares no observed local fields and
 * exposes DEFAULT_VALUE, which the static block sets to 0.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final CheckBox checkBox;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckBoxBindingBase(Object bindingComponent, View root, CheckBox checkBox) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
    }
}
