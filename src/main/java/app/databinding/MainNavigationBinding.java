package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import jp.taltanor.android.baito.foreign.ui.component.CoachMarkView;

/**
 * Binding holding the bottom navigation, the logo image and the coach mark view.
 */
public abstract class MainNavigationBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final AppCompatImageView logoImage;
    public final CoachMarkView coachMark;

    public MainNavigationBinding(Object obj, View view, BottomNavigationView bottomNavigationView, AppCompatImageView appCompatImageView, CoachMarkView coachMarkView) {
        // Zero is passed as the first constructor argument, as in the other dialog bindings.
        super(0, view, obj);
        this.bottomNavigation = bottomNavigationView;
        this.logoImage = appCompatImageView;
        this.coachMark = coachMarkView;
    }
}
