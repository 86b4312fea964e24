/*
 * Holds the views of a job cassette's content: shop name, salary, shift, station, deadline, appeal
 * and employee texts, the main image, a state icon and a nested level strip. It declares one
 * setter, setExpired, which a concrete subclass must implement. The views are fixed at
 * construction and exposed as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCassetteContentBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView cassetteAppeal;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView cassetteDeadline;
    @NonNull
    public final TextView cassetteEmployee;
    @NonNull
    public final ImageView cassetteImage;
    public final ImageStripBinding cassetteJapaneseLevel;
    @NonNull
    public final TextView cassetteSalary;
    @NonNull
    public final TextView cassetteShift;
    @NonNull
    public final TextView cassetteShopName;
    @NonNull
    public final ImageView cassetteStateIcon;
    @NonNull
    public final TextView cassetteStation;
    /**
     * A nullable Boolean, matching the parameter type of setExpired.
     */
    @Nullable
    public Boolean mExpired;
    public AbstractCassetteContentBinding2(Object _bindingComponent, View _root
        , TextView cassetteAppeal, TextView subtitleText, TextView cassetteDeadline, TextView cassetteEmployee, ImageView cassetteImage, ImageStripBinding cassetteJapaneseLevel, TextView cassetteSalary, TextView cassetteShift, TextView cassetteShopName, ImageView cassetteStateIcon, TextView cassetteStation
        ) {
        // Passes 1 as the number of local fields the superclass observes for changes.
        super(_bindingComponent, _root, 1);
        this.cassetteAppeal = cassetteAppeal;
        this.subtitleText = subtitleText;
        this.cassetteDeadline = cassetteDeadline;
        this.cassetteEmployee = cassetteEmployee;
        this.cassetteImage = cassetteImage;
        this.cassetteJapaneseLevel = cassetteJapaneseLevel;
        this.cassetteSalary = cassetteSalary;
        this.cassetteShift = cassetteShift;
        this.cassetteShopName = cassetteShopName;
        this.cassetteStateIcon = cassetteStateIcon;
        this.cassetteStation = cassetteStation;
    }
    public abstract void setExpired(@Nullable Boolean Expired);
}
