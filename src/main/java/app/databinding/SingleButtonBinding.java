/*
 * Abstract binding holder that exposes one AppCompatButton as closeButton; a concrete subclass
 * supplies the view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
    public final AppCompatButton closeButton;

    public SingleButtonBinding(Object obj, View view, AppCompatButton appCompatButton) {
        // Zero is passed as the last constructor argument.
        super(obj, view, 0);
        this.closeButton = appCompatButton;
    }
}
