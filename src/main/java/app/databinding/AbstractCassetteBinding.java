/*
 * Holds final references to the views of one card layout, so callers can reach them without
 * lookups. A subclass finds the views and passes them to the constructor. The constructor gives
 * the binding component and root view to ViewDataBinding, then stores each reference exactly as
 * received, with no copying or null checks. Nothing here binds data, and the fields are assigned
 * once and never change.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Base for layout_common_cassette_apply: the job card with its included content, the apply / tel
 * buttons, the save and delete buttons and the expired overlay.
 */
public abstract class AbstractCassetteBinding extends ViewDataBinding {
    public final LinearLayout buttonArea;
    public final MaterialButton leftButton;
    public final FrameLayout deleteButton;
    public final MaterialButton cassetteButtonSave;
    public final MaterialButton rightButton;
    public final MaterialCardView root;
    public final AbstractCassetteContentBinding2 cassetteContent;
    public final LinearLayout expiredView;

    public AbstractCassetteBinding(Object bindingComponent, View view, LinearLayout buttonArea,
            MaterialButton leftButton, FrameLayout deleteButton, MaterialButton cassetteButtonSave,
            MaterialButton rightButton, MaterialCardView root, AbstractCassetteContentBinding2 cassetteContent,
            LinearLayout expiredView) {
        // One observed field: the included content binding.
        super(bindingComponent, view, 1);
        this.buttonArea = buttonArea;
        this.leftButton = leftButton;
        this.deleteButton = deleteButton;
        this.cassetteButtonSave = cassetteButtonSave;
        this.rightButton = rightButton;
        this.root = root;
        // This is a nested binding rather than a view, so the content's own views are reached
        // through its fields.
        this.cassetteContent = cassetteContent;
        this.expiredView = expiredView;
    }
}
