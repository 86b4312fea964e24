package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * This base class holds a single image view and declares no variables.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
    public final ImageView image;

    public ImageItemBinding(Object component, View view, ImageView image) {
        super(0, view, component);
        this.image = image;
    }

}
