/*
 * Abstract binding for a header that exposes its root layout, a button and a title text view, with
 * no observed fields; SearchResultHeaderBindingImpl supplies these views from its id lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchResultHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final AppCompatButton button;
    public final TextView title;

    public SearchResultHeaderBinding(Object obj, View view, ConstraintLayout root, AppCompatButton button, TextView title) {
        super(obj, view, 0);
        this.root = root;
        this.button = button;
        this.title = title;
    }

}
