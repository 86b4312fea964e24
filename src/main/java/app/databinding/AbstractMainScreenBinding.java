/*
 * Holds the main screen: an app bar, a toolbar, two furigana header items and eight list item
 * bindings. Each list item is an AbstractListItemBinding that carries its own text variable. All
 * fields are assigned once in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AbstractMainScreenBinding extends ViewDataBinding {
    public final ToolbarBindingBase toolbar;
    @NonNull
    public final FuriganaItemBinding3 headerTop;
    @NonNull
    public final FuriganaItemBinding3 headerBottom;
    @NonNull
    public final AbstractListItemBinding itemFirst;
    @NonNull
    public final AbstractListItemBinding itemSecond;
    @NonNull
    public final AbstractListItemBinding itemThird;
    @NonNull
    public final AbstractListItemBinding itemFourth;
    @NonNull
    public final AbstractListItemBinding itemFifth;
    @NonNull
    public final AbstractListItemBinding itemSixth;
    @NonNull
    public final AbstractListItemBinding itemSeventh;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AbstractListItemBinding itemEighth;
    public AbstractMainScreenBinding(Object _bindingComponent, View _root
        , ToolbarBindingBase toolbar, FuriganaItemBinding3 headerTop, FuriganaItemBinding3 headerBottom, AbstractListItemBinding itemFirst, AbstractListItemBinding itemSecond, AbstractListItemBinding itemThird, AbstractListItemBinding itemFourth, AbstractListItemBinding itemFifth, AbstractListItemBinding itemSixth, AbstractListItemBinding itemSeventh, AppBarLayout appBar, AbstractListItemBinding itemEighth
        ) {
        // The count 11 matches the toolbar, the two headers and the eight list items, which is
        // every field except appBar.
        super(_bindingComponent, _root, 11);
        this.toolbar = toolbar;
        this.headerTop = headerTop;
        this.headerBottom = headerBottom;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemThird = itemThird;
        this.itemFourth = itemFourth;
        this.itemFifth = itemFifth;
        this.itemSixth = itemSixth;
        this.itemSeventh = itemSeventh;
        this.appBar = appBar;
        this.itemEighth = itemEighth;
    }
}
