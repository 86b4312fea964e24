/*
 * Abstract holder for a BottomNavigationView, an AppCompatImageView and a CoachMarkView. A
 * concrete subclass fills the fields through the constructor and supplies any binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.taltanor.android.baito.foreign.ui.component.CoachMarkView;

public abstract class MainNavigationBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final AppCompatImageView bottomNavigationSaveOverlay;
    public final CoachMarkView coachMarkContainer;

    /**
     * With zero local fields, the base class observes nothing for this layout, and the three views
     * are stored exactly as passed.
     */
    public MainNavigationBinding(Object obj, View view, BottomNavigationView bottomNavigationView, AppCompatImageView appCompatImageView, CoachMarkView coachMarkView) {
        // Zero is passed as the last constructor argument, as in the other dialog bindings.
        super(obj, view, 0);
        this.bottomNavigation = bottomNavigationView;
        this.bottomNavigationSaveOverlay = appCompatImageView;
        this.coachMarkContainer = coachMarkView;
    }
}
