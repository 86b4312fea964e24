/*
 * Binds a prefecture selection screen that has no variables. Seven ids are mapped to slots 1 to 7,
 * and three of them go to BaseImageListBinding: the back button, the list and the select button.
 * The flag methods only track the initial pass scheduled by the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public final class PrefectureSelectBinding extends BaseImageListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers here are the indexes the private constructor reads, so adding or moving an
        // id means updating both places.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.ic_back_button, 2);
        sparseIntArray.put(R.id.tutorial_select_title2, 3);
        sparseIntArray.put(R.id.prefecture_recycler_view, 4);
        sparseIntArray.put(R.id.tutorial_select_navigation_area, 5);
        sparseIntArray.put(R.id.tutorial_forth_step_bar, 6);
        sparseIntArray.put(R.id.tutorial_select_prefecture_button, 7);
    }

    public PrefectureSelectBinding(View view, DataBindingComponent bindingComponent) {
        // The slot count 8 is the root plus seven id-only views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private PrefectureSelectBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Eight slots: root 0 and the seven id-only views 1 to 7, as listed in sViewsWithIds.
        // Only the back button, list and select button go to the base class; the other views are
        // looked up but not kept.
        super(bindingComponent, view, (ImageView) bindings[2], (RecyclerView) bindings[4], (AppCompatButton) bindings[7]);
        ConstraintLayout toolbarLayout = (ConstraintLayout) bindings[1];
        ImageView stepBar = (ImageView) bindings[6];
        ConstraintLayout navigationArea = (ConstraintLayout) bindings[5];
        FuriganaView title = (FuriganaView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so clearing the flag finishes the pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, set here and cleared by executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No field is observed, so this always returns false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is reported as handled, and nothing is stored.
        return true;
    }
}
