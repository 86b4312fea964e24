package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The base for a swipe-to-refresh list with included header, footer and empty-state bindings.
 */
public abstract class SwipeRefreshBindingBase extends ViewDataBinding {

    public Boolean mIsRefreshing;
    public final AbstractCassetteContentBinding headerBinding;
    public final ButtonBindingBase footerBinding;
    public final RecyclerView recyclerView;
    public final BaseEmptyBinding emptyBinding;
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeRefreshBindingBase(Object bindingComponent, View root
        , AbstractCassetteContentBinding headerBinding
        , ButtonBindingBase footerBinding
        , RecyclerView recyclerView
        , BaseEmptyBinding emptyBinding
        , SwipeRefreshLayout swipeRefresh
        ) {
        // Three observable field slots are reserved, one for each included binding: the header,
        // the footer and the empty state.
        super(3, root, bindingComponent);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.recyclerView = recyclerView;
        this.emptyBinding = emptyBinding;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Subclasses store the refreshing state and mark it dirty. A null value has to be handled by
     * the implementation.
     */
    public abstract void setIsRefreshing(Boolean isRefreshing);
}
