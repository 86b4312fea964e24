/*
 * Holds a FrameLayout and the binding of a cassette layout included inside it;
 * CassetteApplyBinding3 supplies the rebinding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCassetteApplyBinding extends ViewDataBinding {
    public final AbstractCassetteBinding includedCassette;
    public final FrameLayout container;
    public AbstractCassetteApplyBinding(Object _bindingComponent, View _root
        , AbstractCassetteBinding includedCassette, FrameLayout container
        ) {
        // Passes 1 as the local field count; CassetteApplyBinding3 uses local field id 0 for the
        // included cassette.
        super(_bindingComponent, _root, 1);
        this.includedCassette = includedCassette;
        this.container = container;
    }
}
