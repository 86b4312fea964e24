/*
 * Holds the confirmation screen's views as final fields for a subclass and its callers. The
 * constructor gives the component and root view to ViewDataBinding, then stores each argument as
 * received. No data is bound here, and no field is reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for fragment_apply_app_confirmation: the answers list, the saving status, the modify / send
 * buttons and the included toolbar.
 */
public abstract class ApplyAppConfirmationBindingBase extends ViewDataBinding {
    public final Button saveButton;
    public final RecyclerView recyclerView;
    public final Button editButton;
    public final TextView savingStatusText;
    public final AppBarLayout appBar;
    public final ToolbarBindingBase toolbar;

    public ApplyAppConfirmationBindingBase(Object bindingComponent, View view, Button saveButton,
            RecyclerView recyclerView, Button editButton, TextView savingStatusText, AppBarLayout appBar,
            ToolbarBindingBase toolbar) {
        // One observed field, matching the single nested binding, toolbar. Every other field is a
        // plain view.
        super(bindingComponent, view, 1);
        this.saveButton = saveButton;
        this.recyclerView = recyclerView;
        this.editButton = editButton;
        this.savingStatusText = savingStatusText;
        this.appBar = appBar;
        this.toolbar = toolbar;
    }
}
