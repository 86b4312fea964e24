/*
 * Base binding that holds a banner's FrameLayout container and its ImageView as passed in by a
 * subclass; the local field count of 0 means no observed data.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BannerBindingBase extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ImageView bannerImage;

    public BannerBindingBase(Object bindingComponent, View root
        , FrameLayout frameLayout
        , ImageView bannerImage
        ) {
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.bannerImage = bannerImage;
    }
}
