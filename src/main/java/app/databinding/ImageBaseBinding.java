/*
 * Abstract holder for a layout whose only mapped view is an ImageView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public final ImageView image;

    public ImageBaseBinding(Object argBindingComponent, View argView, ImageView argImage) {
        // Zero local field slots, so nothing is observed.
        super(argBindingComponent, argView, 0);
        this.image = argImage;
    }
}
