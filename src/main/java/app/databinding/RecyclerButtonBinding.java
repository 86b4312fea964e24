/*
 * Holds a RecyclerView and an AppCompatButton from a layout as final fields for subclasses. It has
 * the same shape as ConstraintButtonBinding, with the list in place of the constraint layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base with a recycler view and an action button
 * @see ConstraintButtonBinding
 */
public abstract class RecyclerButtonBinding extends ViewDataBinding {
    public RecyclerButtonBinding(Object bindingComponent, View root, RecyclerView recyclerView, AppCompatButton actionButton) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    public final RecyclerView recyclerView;
    public final AppCompatButton actionButton;
}
