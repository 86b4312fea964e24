/*
 * Abstract holder for a list screen with an included toolbar, left and right buttons, a
 * RecyclerView and an app bar.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListWithButtonsBinding extends ViewDataBinding {

    public final ToolbarBindingBase toolbar;

    public final Button leftButton;

    public final Button rightButton;

    public final RecyclerView recyclerView;

    public final AppBarLayout appBar;

    public ListWithButtonsBinding(Object argBindingComponent, View argView, ToolbarBindingBase argToolbar, Button argLeftButton, Button argRightButton, RecyclerView argRecyclerView, AppBarLayout argAppBar) {
        // One local field slot, which a subclass can use to watch the included toolbar binding.
        super(argBindingComponent, argView, 1);
        this.toolbar = argToolbar;
        this.leftButton = argLeftButton;
        this.rightButton = argRightButton;
        this.recyclerView = argRecyclerView;
        this.appBar = argAppBar;
    }
}
