/*
 * Binds the area-selection tutorial layout, a ConstraintLayout whose texts, images and round area
 * buttons are found by id, and hands eight AppCompatButtons to the superclass. It binds no values:
 * invalidateAll sets bit 1 and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class TutorialAreaBinding extends AbstractTutorialAreaBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.tutorial_introduction_description, 1);
        // Together with the line above, the ids map to slots 1 to 16; slot 0 is the root, giving
        // 17 slots.
        TutorialAreaBinding.sViewsWithIds.put(R.id.tutorial_select_title, 2);
        TutorialAreaBinding.sViewsWithIds.put(R.id.select_area_description, 3);
        TutorialAreaBinding.sViewsWithIds.put(R.id.select_area_additional, 4);
        TutorialAreaBinding.sViewsWithIds.put(R.id.tutorial_introduction_image, 5);
        TutorialAreaBinding.sViewsWithIds.put(R.id.image_select_area, 6);
        TutorialAreaBinding.sViewsWithIds.put(R.id.area_round_hokkaido, 7);
        TutorialAreaBinding.sViewsWithIds.put(R.id.area_round_kanto, 8);
        TutorialAreaBinding.sViewsWithIds.put(R.id.area_round_kousinetsu, 9);
        TutorialAreaBinding.sViewsWithIds.put(R.id.area_round_tokai, 10);
        TutorialAreaBinding.sViewsWithIds.put(R.id.area_round_kansai, 11);
        TutorialAreaBinding.sViewsWithIds.put(R.id.area_round_chugoku, 12);
        TutorialAreaBinding.sViewsWithIds.put(R.id.area_round_kyusyu, 13);
        TutorialAreaBinding.sViewsWithIds.put(R.id.tutorial_select_navigation_area, 14);
        TutorialAreaBinding.sViewsWithIds.put(R.id.tutorial_third_step_bar, 15);
        TutorialAreaBinding.sViewsWithIds.put(R.id.tutorial_select_area_button, 16);
    }

    public TutorialAreaBinding(final View view, final DataBindingComponent bindingComponent) {
        // No includes are passed, only the id table.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, TutorialAreaBinding.sViewsWithIds));
    }

    private TutorialAreaBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // Buttons are passed in the superclass order, not index order: 12, 7, 11, 8, 9, 13, 10,
        // then the select button at 16. Indices 1 to 6, 14 and 15 are located but not passed on.
        super(bindingComponent, view, (AppCompatButton) bindings[12], (AppCompatButton) bindings[7], (AppCompatButton) bindings[11], (AppCompatButton) bindings[8], (AppCompatButton) bindings[9], (AppCompatButton) bindings[13], (AppCompatButton) bindings[10], (AppCompatButton) bindings[16]);
        // The -1 start value is replaced at once by invalidateAll.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so a change is never reported.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        // Any id is accepted and the value ignored.
        return true;
    }
}
