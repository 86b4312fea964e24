/*
 * Exposes the area-selection screen's eight buttons as final fields. The constructor hands the
 * component and root view to ViewDataBinding and stores each button as given, attaching no
 * listeners.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_tutorial_select_area: one button per area of the map and the apply button.
 */
public abstract class AbstractTutorialAreaBinding extends ViewDataBinding {
    public final AppCompatButton chugokuSikoku;
    public final AppCompatButton hokkaido;
    public final AppCompatButton kinki;
    public final AppCompatButton kanto;
    public final AppCompatButton tohoku;
    public final AppCompatButton kyusyuOkinawa;
    public final AppCompatButton tokai;
    public final AppCompatButton apply;

    public AbstractTutorialAreaBinding(Object bindingComponent, View view, AppCompatButton chugokuSikoku,
            AppCompatButton hokkaido, AppCompatButton kinki, AppCompatButton kanto, AppCompatButton tohoku,
            AppCompatButton kyusyuOkinawa, AppCompatButton tokai, AppCompatButton apply) {
        // There are no observed fields, since every member is a plain button rather than a nested
        // binding, so a subclass has no field changes to track.
        super(bindingComponent, view, 0);
        this.chugokuSikoku = chugokuSikoku;
        this.hokkaido = hokkaido;
        this.kinki = kinki;
        this.kanto = kanto;
        this.tohoku = tohoku;
        this.kyusyuOkinawa = kyusyuOkinawa;
        this.tokai = tokai;
        this.apply = apply;
    }
}
