/*
 * Holds the container, furigana view and label of an info row so callers can reach them directly;
 * the constructor only stores them and registers no observed fields.
 */
package app.databinding;

import android.view.View;

import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public abstract class FuriganaInfoBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.LinearLayout container;
    public final FuriganaView furiganaView;
    public final android.widget.TextView label;

    /**
     * Arguments come in the order furigana view, container, label, which differs from the field
     * order.
     */
    public FuriganaInfoBinding(Object _bindingComponent, View _root
        , FuriganaView furiganaView, android.widget.LinearLayout container, android.widget.TextView label
    ) {
        super(_bindingComponent, _root, 0);
        this.furiganaView = furiganaView;
        this.container = container;
        this.label = label;
    }
}
