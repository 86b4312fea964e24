package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base with four text views and an input field
 */
public abstract class TextFormBinding extends ViewDataBinding {
    /**
     * Text form view binding constructor
     * @param bindingComponent Binding component
     * @param root Root view
     * @param titleText First text view
     * @param subtitleText Second text view
     * @param countText Third text view
     * @param inputField Input field
     * @param hintText Last text view
     */
    public TextFormBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, TextView countText, EditText inputField, TextView hintText) {
        // No observable fields; the views are only held for direct access.
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.inputField = inputField;
        this.hintText = hintText;
    }

    /**
     * Not read by anything in this class.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * These are set once from the subclass's mapped views and never reassigned.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final EditText inputField;
    public final TextView hintText;
}
