/*
 * Keeps final references to the news screen's views for a subclass and its callers. The
 * constructor passes the component and root view to ViewDataBinding, then stores each argument
 * unchanged. Nothing is bound here, and no field is reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for fragment_news: toolbar, pull-to-refresh news list and the loading / network error
 * layouts.
 */
public abstract class AbstractNewsBinding extends ViewDataBinding {
    /**
     * The three included layouts are held as their own binding types, so code reaches, for
     * example, the error layout's views through errorLayout's fields rather than through this
     * class.
     */
    public final ToolbarBindingBase toolbar;
    public final ButtonBindingBase errorLayout;
    public final BaseEmptyBinding loadingLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final AppBarLayout appBar;

    public AbstractNewsBinding(Object bindingComponent, View view, ToolbarBindingBase toolbar,
            ButtonBindingBase errorLayout, BaseEmptyBinding loadingLayout, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout, AppBarLayout appBar) {
        // Three observed fields: the included toolbar, error and loading bindings.
        super(bindingComponent, view, 3);
        this.toolbar = toolbar;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.appBar = appBar;
    }
}
