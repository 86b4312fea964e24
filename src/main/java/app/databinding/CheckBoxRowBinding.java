/*
 * Abstract holder for a row of a Button, a TextView and a CheckBox.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {

    public final Button button;

    public final TextView textView;

    public final CheckBox checkBox;

    public CheckBoxRowBinding(Object argBindingComponent, View argView, Button argButton, TextView argTextView, CheckBox argCheckBox) {
        // Zero local field slots, so a subclass cannot observe any value through this binding.
        super(argBindingComponent, argView, 0);
        this.button = argButton;
        this.textView = argTextView;
        this.checkBox = argCheckBox;
    }
}
