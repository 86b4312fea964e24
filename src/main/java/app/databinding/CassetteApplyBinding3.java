/*
 * Binds a FrameLayout that hosts one included cassette layout and adds no values of its own, so
 * every rebind only clears its flags and hands off to the included binding. The constructor
 * resolves the views through mapBindings, links the included binding as contained, tags the root
 * and schedules a first full rebind. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the included binding, so the two act as one unit.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.taltanor.android.baito.Foreign.R;

public final class CassetteApplyBinding3 extends AbstractCassetteApplyBinding {

    /**
     * View slot 0, the FrameLayout, includes layout_common_cassette_apply, and mapBindings stores
     * that binding in slot 1; 2 is the total slot count.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_cassette_apply"},
            new int[] {1},
            new int[] {jp.taltanor.android.baito.Foreign.R.layout.layout_common_cassette_apply});
    }

    public CassetteApplyBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private CassetteApplyBinding3(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AbstractCassetteBinding) bindings[1], (FrameLayout) bindings[0]);
        // Routes the included binding's rebind requests through this binding.
        setContainedBinding(this.includedCassette);
        this.container.setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full invalidation; bit 0x1 is set when the included cassette
                // reports a change.
                mDirtyFlags = 0x2L;
        }
        includedCassette.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedCassette.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedCassette.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCassette((AbstractCassetteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) sets bit 0x1 and returns true so that a rebind
     * follows; any other fieldId returns false.
     */
    private boolean onChangeCassette(AbstractCassetteBinding cassette, int fieldId) {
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
        // Runs the included binding's pending updates right away, in this pass, rather than on its
        // own schedule.
        executeBindingsOn(includedCassette);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
