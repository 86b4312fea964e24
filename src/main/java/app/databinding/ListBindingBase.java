/*
 * Base binding that holds an included toolbar binding, a RecyclerView and a LinearLayout
 * container. The 1 passed to ViewDataBinding reserves one observable local field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    public final ToolbarBindingBase toolbar;
    public final RecyclerView recyclerView;
    public final LinearLayout container;

    public ListBindingBase(Object bindingComponent, View root
        , ToolbarBindingBase toolbar
        , RecyclerView recyclerView
        , LinearLayout container
        ) {
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.container = container;
    }
}
