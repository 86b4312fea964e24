/*
 * Binds a screen made of an included toolbar, a title and a RecyclerView, with no variables of its
 * own. mapBindings fills five slots. The constructor hands them to the superclass, links the
 * toolbar as a contained binding and schedules a full rebind. Each later rebind clears this
 * binding's bits and immediately runs the toolbar's pending bindings. Invalidation, pending checks
 * and the lifecycle owner are all forwarded to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public final class PrefectureSelectBinding2 extends ListContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 1 hosts the common_toolbar include whose binding lands in slot 2, and
        // slots 3 and 4 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {jp.taltanor.android.baito.Foreign.R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.select_prefecture_title, 3);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.prefecture_recycler_view, 4);
    }

    public PrefectureSelectBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PrefectureSelectBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 is the toolbar binding, slot 4 the recycler list, and slot 1 the LinearLayout
        // that hosts the toolbar include.
        super(bindingComponent, root, (ToolbarBindingBase) bindings[2], (RecyclerView) bindings[4],
            (LinearLayout) bindings[1]);
        FuriganaView selectPrefectureTitle = (FuriganaView) bindings[3];
        // Links the toolbar so its rebind requests go through this binding instead of being
        // scheduled on their own.
        setContainedBinding(this.toolbar);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is set when the toolbar reports a
                // whole-object change.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here too, so a caller waiting for false
        // also waits on the toolbar.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; every id returns true without storing anything.
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the toolbar changed as a whole; only then is bit 0x1 set and true returned.
     */
    private boolean onChangeToolbar(ToolbarBindingBase toolbar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run synchronously here, after this binding's bits have been
        // cleared.
        executeBindingsOn(toolbar);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
