/*
 * Abstract binding that holds one radio button and passes zero local fields, so it observes
 * nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
    public static final int defaultValue = 0;
    public final RadioButton radio;

    public RadioItemBinding(Object obj, View view, RadioButton radio) {
        super(obj, view, 0);
        this.radio = radio;
    }

}
