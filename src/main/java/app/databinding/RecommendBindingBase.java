/*
 * Base binding that holds an included AbstractCassetteBinding for subclasses and passes 1 to
 * ViewDataBinding, which reserves one observed local field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecommendBindingBase extends ViewDataBinding {

    public final AbstractCassetteBinding recommendBinding;


    public RecommendBindingBase(Object bindingComponent, View root, AbstractCassetteBinding recommendBinding) {
        super(bindingComponent, root, 1);
        this.recommendBinding = recommendBinding;
    }
}
