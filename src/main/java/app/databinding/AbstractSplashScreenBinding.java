/*
 * Holds the splash layout, which exposes no views or variables through fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSplashScreenBinding extends ViewDataBinding {
    public AbstractSplashScreenBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }
}
