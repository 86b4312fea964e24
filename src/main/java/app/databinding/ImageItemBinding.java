package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * This base class holds a single jobTopImageItem view and declares no variables.
 */
public abstract class ImageItemBinding extends ViewDataBinding {
    public final ImageView jobTopImageItem;

    public ImageItemBinding(Object component, View view, ImageView jobTopImageItem) {
        super(component, view, 0);
        this.jobTopImageItem = jobTopImageItem;
    }

}
