/*
 * Base binding for a swipe-to-refresh list. It holds header, footer and empty-state included
 * bindings, a RecyclerView and the SwipeRefreshLayout, plus a mutable isRefreshing value. Three
 * local field slots are reserved for observation, and subclasses must implement setRefreshing.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeRefreshBindingBase extends ViewDataBinding {

    /**
     * Not final, and null until it is assigned.
     */
    public Boolean isRefreshing;
    public final AbstractCassetteContentBinding headerBinding;
    public final ButtonBindingBase footerBinding;
    public final RecyclerView historyList;
    public final BaseEmptyBinding emptyBinding;
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeRefreshBindingBase(Object bindingComponent, View root
        , AbstractCassetteContentBinding headerBinding
        , ButtonBindingBase footerBinding
        , RecyclerView historyList
        , BaseEmptyBinding emptyBinding
        , SwipeRefreshLayout swipeRefresh
        ) {
        super(bindingComponent, root, 3);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.historyList = historyList;
        this.emptyBinding = emptyBinding;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setRefreshing(Boolean isRefreshing);
}
