/*
 * Holds a list row made of a container, an arrow image and two TextViews, with a single text
 * variable set through setText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractListItemBinding extends ViewDataBinding {
    /**
     * Last string given to setText; ListItemBinding writes it into subtext, not title, on each
     * rebind.
     */
    @Nullable
    public String mText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtext;
    public AbstractListItemBinding(Object _bindingComponent, View _root
        , ConstraintLayout container, ImageView arrow, TextView title, TextView subtext
        ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.arrow = arrow;
        this.title = title;
        this.subtext = subtext;
    }
    /**
     * ListItemBinding implements this by storing the string, setting a dirty bit and scheduling a
     * rebind.
     */
    public abstract void setText(@Nullable String Text);
}
