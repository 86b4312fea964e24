/*
 * Abstract holder for a checkable row's views and its four bound variables, which the subclass's
 * setVariable stores and its executeBindings reads.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBaseBinding extends ViewDataBinding {

    /**
     * The three Boolean variables are boxed and may be null. The subclass unboxes null as false.
     */
    public Boolean mHasSelection;

    public Boolean mEnabled;

    public Boolean mChecked;

    public View.OnClickListener mClickListener;

    public final View uncheckedLayout;

    public final View checkedLayout;

    public final View checkedIcon;

    public final CheckBox checkBox;

    public CheckableItemBaseBinding(Object argBindingComponent, View argView, View argUncheckedLayout, View argCheckedLayout, View argCheckedIcon, CheckBox argCheckBox) {
        super(argBindingComponent, argView, 0);
        this.uncheckedLayout = argUncheckedLayout;
        this.checkedLayout = argCheckedLayout;
        this.checkedIcon = argCheckedIcon;
        this.checkBox = argCheckBox;
    }
}
