/*
 * Base holding the views of an area-search style screen: a toolbar binding, a list, buttons and
 * layouts. The constructor takes nine values and stores several under two field names, so, for
 * example, applyButton and actionButton are the same Button.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchResultBaseBinding extends ViewDataBinding {
    public final ToolbarBindingBase toolbar;
    public final LinearLayout areaContainer;
    public final Button clearButton;
    public final RecyclerView areaRecyclerView;
    public final Button enterButton;
    public final LinearLayout actionAreaLayout;
    public final LinearLayout actionDividerLayout;
    public final Button clearAllButton;
    public final Button actionButton;
    public final ToolbarBindingBase viewState;
    public final RecyclerView recycler;
    public final LinearLayout applyButtonLayout;
    public final Button applyButton;
    public final LinearLayout applyByTowButtonLayout;
    public final Button clearTowApplyButton;
    public final Button applyTowButton;

    public SearchResultBaseBinding(Object obj, View view, ToolbarBindingBase toolbarBindingBase, LinearLayout linearLayout2, Button button, RecyclerView recyclerView, Button button2, LinearLayout linearLayout3, LinearLayout linearLayout4, Button button3, Button button4) {
        // The 1 declares one observable local field, so a subclass's onFieldChange receives index
        // 0 for it.
        super(obj, view, 1);
        this.toolbar = toolbarBindingBase;
        this.areaContainer = linearLayout2;
        this.clearButton = button;
        this.areaRecyclerView = recyclerView;
        this.enterButton = button2;
        this.actionAreaLayout = linearLayout3;
        this.actionDividerLayout = linearLayout4;
        this.clearAllButton = button3;
        this.actionButton = button4;
        // The aliases are: viewState is toolbar, recycler is areaRecyclerView, applyButtonLayout
        // is actionDividerLayout, applyButton is actionButton, applyByTowButtonLayout is
        // areaContainer, clearTowApplyButton is clearButton and applyTowButton is enterButton.
        this.viewState = toolbarBindingBase;
        this.recycler = recyclerView;
        this.applyButtonLayout = linearLayout4;
        this.applyButton = button4;
        this.applyByTowButtonLayout = linearLayout2;
        this.clearTowApplyButton = button;
        this.applyTowButton = button2;
    }
}
