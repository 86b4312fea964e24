package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a strip of five images
 * @see ViewDataBinding
 */
public abstract class ImageStripBinding extends ViewDataBinding {
    /**
     * Main constructor for ImageStripBinding
     * @param bindingComponent Binding component
     * @param root Root {@link View}
     * @param imageFirst First {@link ImageView}
     * @param imageSecond Second {@link ImageView}
     * @param imageThird Third {@link ImageView}
     * @param imageFourth Fourth {@link ImageView}
     * @param imageFifth Fifth {@link ImageView}
     */
    public ImageStripBinding(Object bindingComponent, View root, ImageView imageFirst, ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ImageView imageFifth) {
        // Zero local field ids; position is a plain variable, not an observed field.
        super(0, root, bindingComponent);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.imageFourth = imageFourth;
        this.imageFifth = imageFifth;
    }

    /**
     * Sets the position
     * @param position position to be set
     */
    public abstract void setPosition(Integer position);

    /**
     * Boxed Integer, so it can be null until setPosition is called.
     */
    public Integer position;

    /**
     * The five images are kept in strip order as passed in, from first to fifth.
     */
    public final ImageView imageFirst;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final ImageView imageFourth;
    public final ImageView imageFifth;

}
