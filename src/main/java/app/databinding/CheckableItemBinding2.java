/*
 * Base for a checkable row. It holds final references to the row's check box, icon, label and
 * root, plus the m-prefixed variables a subclass reads when it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding2 extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView icon;
    public final TextView label;
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public Boolean mIconVisible;
    public View.OnClickListener mOnClick;
    public Boolean mLabelVisible;
    public Boolean mChecked;

    public CheckableItemBinding2(View view, CheckBox checkBox, ImageView icon, TextView label, ConstraintLayout root, Object component) {
        super(component, view, 0);
        this.icon = icon;
        this.label = label;
        this.checkBox = checkBox;
        this.root = root;
        // root and rootLayout are the same ConstraintLayout, so either name reaches one view.
        this.rootLayout = root;
    }

}
