/*
 * Base for the search result screen. It holds final references to the views and three
 * included-layout bindings, plus a loading flag. The observed-field count passed to super is
 * three, matching header, filter and bottomBar. searchResultList and searchResultContainer are
 * second names for list and root. The loading accessors pair getIsLoading, which reads mLoading,
 * with setIsLoading, which forwards to the abstract setLoading.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SearchResultListBinding extends ViewDataBinding {
    public final TextView errorText;
    public final LinearLayout footer;
    public final TextView countText;
    public final ImageView emptyImage;
    public final ConstraintLayout root;
    public final AbstractCassetteContentBinding header;
    public final ButtonBindingBase filter;
    public final RecyclerView list;
    public final BaseEmptyBinding bottomBar;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout bottomContainer;
    public final CoordinatorLayout coordinator;
    public final RecyclerView searchResultList;
    public final ConstraintLayout searchResultContainer;
    public Boolean mLoading;

    public SearchResultListBinding(Object obj, View view, TextView errorText, LinearLayout footer, TextView countText, ImageView emptyImage, ConstraintLayout root, AbstractCassetteContentBinding header, ButtonBindingBase filter, RecyclerView list, BaseEmptyBinding bottomBar, SwipeRefreshLayout refreshLayout, LinearLayout bottomContainer, CoordinatorLayout coordinator) {
        super(obj, view, 3);
        this.errorText = errorText;
        this.footer = footer;
        this.countText = countText;
        this.emptyImage = emptyImage;
        this.root = root;
        this.header = header;
        this.filter = filter;
        this.list = list;
        this.bottomBar = bottomBar;
        this.refreshLayout = refreshLayout;
        this.bottomContainer = bottomContainer;
        this.coordinator = coordinator;
        // This is the same RecyclerView as list, and the next line gives the same ConstraintLayout
        // as root, so either name reaches one view.
        this.searchResultList = list;
        this.searchResultContainer = root;
    }

    /**
     * Returns mLoading directly. The constructor leaves it unset, so it is null until something
     * assigns it.
     */
    public Boolean getIsLoading() {
        return mLoading;
    }

    /**
     * A second entry point, so callers that use the isLoading name reach the same abstract
     * setLoading.
     */
    public void setIsLoading(Boolean isLoading) {
        setLoading(isLoading);
    }

    public abstract void setLoading(Boolean loading);
}
