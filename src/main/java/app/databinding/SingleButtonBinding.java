package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Binding that holds only the close button.
 */
public abstract class SingleButtonBinding extends ViewDataBinding {
    public final AppCompatButton closeButton;

    public SingleButtonBinding(Object obj, View view, AppCompatButton appCompatButton) {
        // Zero is passed as the first constructor argument.
        super(0, view, obj);
        this.closeButton = appCompatButton;
    }
}
