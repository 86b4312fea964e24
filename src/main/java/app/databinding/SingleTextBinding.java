package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base holding a single header text
 * @see HistoryHeaderBinding
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    /**
     * {@link SingleTextBinding} constructor
     * @param bindingComponent Binding component
     * @param root Root view
     * @param headerText Header text view
     */
    public SingleTextBinding(Object bindingComponent, View root, TextView headerText) {
        // Zero local field ids: this layout observes no fields.
        super(bindingComponent, root, 0);
        this.headerText = headerText;
    }

    /**
     * Set once in the constructor; subclasses take it from mapBindings slot 1.
     */
    public final TextView headerText;
}
