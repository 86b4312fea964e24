package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for cassette content; it has one observed field slot and an abstract expired setter.
 */
public abstract class AbstractCassetteContentBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView cassetteAppeal;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final TextView applyButton;
    @NonNull
    public final ImageView cassetteImage;
    /**
     * Not annotated NonNull, unlike the views around it.
     */
    public final ImageStripBinding cassetteJapaneseLevel;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final TextView expiredText;
    @Nullable
    public Boolean mExpired;
    public AbstractCassetteContentBinding2(Object _bindingComponent, View _root
        , TextView cassetteAppeal, TextView subtitleText, TextView saveButton, TextView applyButton, ImageView cassetteImage, ImageStripBinding cassetteJapaneseLevel, TextView priceText, TextView dateText, TextView deleteButton, ImageView bannerImage, TextView expiredText
        ) {
        // The 1 is the number of observable local fields.
        super(_bindingComponent, _root, 1);
        this.cassetteAppeal = cassetteAppeal;
        this.subtitleText = subtitleText;
        this.saveButton = saveButton;
        this.applyButton = applyButton;
        this.cassetteImage = cassetteImage;
        this.cassetteJapaneseLevel = cassetteJapaneseLevel;
        this.priceText = priceText;
        this.dateText = dateText;
        this.deleteButton = deleteButton;
        this.bannerImage = bannerImage;
        this.expiredText = expiredText;
    }
    /**
     * Subclasses store the value and request a rebind.
     */
    public abstract void setExpired(@Nullable Boolean Expired);
}
