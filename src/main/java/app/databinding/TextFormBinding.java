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
     * @param applyAppInputCount First text view
     * @param applyAppInputError Second text view
     * @param applyAppInputRequired Third text view
     * @param applyAppInputText Input field
     * @param applyAppInputTitle Last text view
     */
    public TextFormBinding(Object bindingComponent, View root, TextView applyAppInputCount, TextView applyAppInputError, TextView applyAppInputRequired, EditText applyAppInputText, TextView applyAppInputTitle) {
        // No observable fields; the views are only held for direct access.
        super(bindingComponent, root, 0);
        this.applyAppInputCount = applyAppInputCount;
        this.applyAppInputError = applyAppInputError;
        this.applyAppInputRequired = applyAppInputRequired;
        this.applyAppInputText = applyAppInputText;
        this.applyAppInputTitle = applyAppInputTitle;
    }

    /**
     * Not read by anything in this class.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * These are set once from the subclass's mapped views and never reassigned.
     */
    public final TextView applyAppInputCount;
    public final TextView applyAppInputError;
    public final TextView applyAppInputRequired;
    public final EditText applyAppInputText;
    public final TextView applyAppInputTitle;
}
