/*
 * Abstract binding that holds a toolbar binding, a list and a container, and passes 1 as the local
 * field count to ViewDataBinding, which leaves one observable slot for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final ToolbarBindingBase toolbar;
    public final RecyclerView list;
    public final LinearLayout container;

    public ListContainerBinding(Object obj, View view, ToolbarBindingBase toolbarBinding, RecyclerView list, LinearLayout container) {
        super(obj, view, 1);
        this.toolbar = toolbarBinding;
        this.list = list;
        this.container = container;
    }

}
