/*
 * Holds the toolbar include, recycler view and action area of a search condition screen for a
 * subclass to wire up; the constructor stores them and reserves one local field id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchConditionBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout actionArea;
    public final ToolbarBindingBase toolbar;
    public final RecyclerView recyclerView;

    public SearchConditionBinding(Object _bindingComponent, View _root
        , ToolbarBindingBase toolbar
        , RecyclerView recyclerView
        , LinearLayout actionArea
    ) {
        super(_bindingComponent, _root, 1);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.actionArea = actionArea;
    }
}
