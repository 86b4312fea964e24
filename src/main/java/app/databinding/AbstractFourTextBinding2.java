/*
 * Holds four TextViews for an input section, covering its title, a required marker, an error
 * message and one more text, with no variables to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFourTextBinding2 extends ViewDataBinding {
    public static final int defaultIndex = 0;
    @NonNull
    public final TextView applyAppInputError;
    @NonNull
    public final TextView applyAppInputRequired;
    @NonNull
    public final TextView textThird;
    @NonNull
    public final TextView applyAppInputTitle;
    public AbstractFourTextBinding2(Object _bindingComponent, View _root
        , TextView applyAppInputError, TextView applyAppInputRequired, TextView textThird, TextView applyAppInputTitle
        ) {
        // Zero local fields, because nothing in this binding is observed for changes.
        super(_bindingComponent, _root, 0);
        this.applyAppInputError = applyAppInputError;
        this.applyAppInputRequired = applyAppInputRequired;
        this.textThird = textThird;
        this.applyAppInputTitle = applyAppInputTitle;
    }
}
