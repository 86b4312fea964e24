/*
 * Base for a binding that shows a Drawable in one ImageView. Subclasses implement setDrawable,
 * which the completion binding calls with its progress icon.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DrawableImageBaseBinding extends ViewDataBinding {
    public Drawable mDrawable;
    public final ImageView iconView;

    public DrawableImageBaseBinding(Object obj, View view, ImageView iconView) {
        // The 0 is the number of observable local fields.
        super(obj, view, 0);
        this.iconView = iconView;
    }

    public abstract void setDrawable(Drawable drawable);
}
