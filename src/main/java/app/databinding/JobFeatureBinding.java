/*
 * Holds the image and description views of a job feature item; the constructor takes the root
 * first and the binding component last, and observes no fields.
 */
package app.databinding;

import android.view.View;

public abstract class JobFeatureBinding extends androidx.databinding.ViewDataBinding {
    public final android.widget.TextView featureDescription;
    public final android.widget.ImageView featureImage;

    public JobFeatureBinding(View _root
        , android.widget.ImageView featureImage
        , android.widget.TextView featureDescription
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.featureDescription = featureDescription;
        this.featureImage = featureImage;
    }
}
