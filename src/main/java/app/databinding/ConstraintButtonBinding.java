/*
 * Holds a ConstraintLayout and an AppCompatButton as final fields, which subclass bindings fill
 * through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintButtonBinding extends ViewDataBinding {
    public ConstraintButtonBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, AppCompatButton actionButton) {
        // Passes 0 as the count of observed local fields, so this base registers no observables.
        super(bindingComponent, root, 0);
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
    }

    public final ConstraintLayout contentLayout;
    public final AppCompatButton actionButton;
}
