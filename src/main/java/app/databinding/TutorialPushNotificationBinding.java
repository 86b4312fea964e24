/*
 * Binds the push notification tutorial screen, which has no variables. All ten listed views get
 * slots 1 to 10 so that mapBindings finds them, but only the button in slot 10 is passed on to
 * AbstractAppCompatButtonBinding. Flags only mark a pending rebind, which executeBindings() clears
 * without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import jp.taltanor.android.baito.Foreign.R;

public final class TutorialPushNotificationBinding extends AbstractAppCompatButtonBinding {

    /**
     * There are eleven slots in all: slot 0 is the root ConstraintLayout, and slots 1 to 10 come
     * from these ids.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_push_notification_title, 1);
        sViewsWithIds.put(R.id.tutorial_push_notification_description, 2);
        sViewsWithIds.put(R.id.tutorial_push_notification_additional, 3);
        sViewsWithIds.put(R.id.tutorial_push_notification_permission_dialog, 4);
        sViewsWithIds.put(R.id.tutorial_push_notification_image_phone, 5);
        sViewsWithIds.put(R.id.tutorial_push_notification_pop_up_message, 6);
        sViewsWithIds.put(R.id.tutorial_push_notification_bubble, 7);
        sViewsWithIds.put(R.id.tutorial_push_notification_navigation_area, 8);
        sViewsWithIds.put(R.id.tutorial_first_step_bar, 9);
        sViewsWithIds.put(R.id.tutorial_push_notification_button, 10);
    }
    public long flags;

    public TutorialPushNotificationBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // the layout's views are mapped once and passed on
        this(view, bindingComponent, mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private TutorialPushNotificationBinding(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 1 to 9 are read during mapping, but no field of this class keeps them.
        super(bindingComponent, view, (AppCompatButton) bindings[10]);
        flags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves flags at 1, so hasPendingBindings() is true until the first executeBindings().
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            flags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (flags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            flags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int index) {
        // Every field change is ignored and reported as unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every id is reported as set, though none is stored.
        return variableSet;
    }
}
