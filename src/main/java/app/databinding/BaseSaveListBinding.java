/*
 * Holds the saved-job screen's views and included-layout bindings as final fields. The constructor
 * gives the component and root view to ViewDataBinding, then stores each argument unchanged.
 * Switching among the loading, error, empty and list states is not done in this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for fragment_save: toolbar, pull-to-refresh saved-job list and the loading, network error
 * and empty layouts.
 */
public abstract class BaseSaveListBinding extends ViewDataBinding {
    /**
     * The toolbar binding is held under the name titleBar. Like the empty, error and loading
     * layouts, it is a binding object whose views are reached through its own fields.
     */
    public final ToolbarBindingBase titleBar;
    public final LinearLayoutBindingBase emptyLayout;
    public final ButtonBindingBase errorLayout;
    public final RecyclerView saveList;
    public final BaseEmptyBinding loadingLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final AppBarLayout appBar;

    public BaseSaveListBinding(Object bindingComponent, View view, ToolbarBindingBase titleBar,
            LinearLayoutBindingBase emptyLayout, ButtonBindingBase errorLayout, RecyclerView saveList,
            BaseEmptyBinding loadingLayout, SwipeRefreshLayout swipeRefresh, AppBarLayout appBar) {
        // Four observed fields: the included toolbar, empty, error and loading bindings.
        super(bindingComponent, view, 4);
        this.titleBar = titleBar;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.saveList = saveList;
        this.loadingLayout = loadingLayout;
        this.swipeRefresh = swipeRefresh;
        this.appBar = appBar;
    }
}
