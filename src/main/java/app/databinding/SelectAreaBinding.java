/*
 * Binds an area-selection screen whose container, included common_toolbar, title, description,
 * image, bottom space and seven area buttons are all found by id. The buttons, the toolbar binding
 * and the container go to the ButtonBarBinding constructor, and no variables are bound.
 * executeBindings only runs the toolbar's pending bindings. Invalidation, pending checks and the
 * lifecycle owner are forwarded to that toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class SelectAreaBinding extends ButtonBarBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Fourteen slots: slot 1 is the container that includes common_toolbar, whose binding
        // lands in slot 2, and slots 3 to 13 come from sViewsWithIds.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(1, new String[] { "common_toolbar" }, new int[] { 2 }, new int[] { R.layout.common_toolbar });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.select_area_title, 3);
        sViewsWithIds.put(R.id.home_select_area_description, 4);
        sViewsWithIds.put(R.id.image_home_select_area, 5);
        sViewsWithIds.put(R.id.area_round_hokkaido, 6);
        sViewsWithIds.put(R.id.area_round_kanto, 7);
        sViewsWithIds.put(R.id.area_round_kousinetsu, 8);
        sViewsWithIds.put(R.id.area_round_tokai, 9);
        sViewsWithIds.put(R.id.area_round_kansai, 10);
        sViewsWithIds.put(R.id.area_round_chugoku, 11);
        sViewsWithIds.put(R.id.area_round_kyusyu, 12);
        sViewsWithIds.put(R.id.home_select_bottom_space, 13);
    }

    public SelectAreaBinding(View view, androidx.databinding.DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 14, includes, sViewsWithIds));
    }

    private SelectAreaBinding(View view, androidx.databinding.DataBindingComponent component, Object[] bindings) {
        // Button slots are passed in the order 11, 6, 10, 7, 8, 12, 9; each index lands in the
        // base constructor's matching parameter, so changing one would attach the wrong button.
        super(component, view, (AppCompatButton) bindings[11], (AppCompatButton) bindings[6], (AppCompatButton) bindings[10], (AppCompatButton) bindings[7], (AppCompatButton) bindings[8], (AppCompatButton) bindings[12], (AppCompatButton) bindings[9], (ToolbarBindingBase) bindings[2], (LinearLayout) bindings[1]);
        if (this.navigationBar != null) {
            // Links the toolbar binding so that rebinds it requests are scheduled through this
            // binding.
            setContainedBinding(this.navigationBar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.buttonContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The toolbar's bindings are run on every pass, whichever bit was dirty here.
        executeBindingsOn(this.navigationBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        if (this.navigationBar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation and bit 1, set in onChangeNavigationBar, a toolbar
            // change; either one makes hasPendingBindings true until executeBindings clears them.
            this.mDirtyFlags = 2L;
        }
        this.navigationBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeNavigationBar((ToolbarBindingBase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNavigationBar(ToolbarBindingBase navigationBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included toolbar observe LiveData with the same lifecycle.
        this.navigationBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
