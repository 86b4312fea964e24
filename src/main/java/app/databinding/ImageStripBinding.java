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
     * @param japaneseLevelImgN1 First {@link ImageView}
     * @param japaneseLevelImgN2 Second {@link ImageView}
     * @param japaneseLevelImgN3 Third {@link ImageView}
     * @param japaneseLevelImgN4 Fourth {@link ImageView}
     * @param japaneseLevelImgN5 Fifth {@link ImageView}
     */
    public ImageStripBinding(Object bindingComponent, View root, ImageView japaneseLevelImgN1, ImageView japaneseLevelImgN2, ImageView japaneseLevelImgN3, ImageView japaneseLevelImgN4, ImageView japaneseLevelImgN5) {
        // Zero local field ids; position is a plain variable, not an observed field.
        super(bindingComponent, root, 0);
        this.japaneseLevelImgN1 = japaneseLevelImgN1;
        this.japaneseLevelImgN2 = japaneseLevelImgN2;
        this.japaneseLevelImgN3 = japaneseLevelImgN3;
        this.japaneseLevelImgN4 = japaneseLevelImgN4;
        this.japaneseLevelImgN5 = japaneseLevelImgN5;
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
    public final ImageView japaneseLevelImgN1;
    public final ImageView japaneseLevelImgN2;
    public final ImageView japaneseLevelImgN3;
    public final ImageView japaneseLevelImgN4;
    public final ImageView japaneseLevelImgN5;

}
