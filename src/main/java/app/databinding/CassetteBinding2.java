/*
 * Binds a card built from a content include plus buttons, an expired panel and a delete frame, and
 * binds no values itself. mapBindings fills ten slots. Slot 0 is the MaterialCardView, slot 1 the
 * LinearLayout hosting the content include, and slot 2 that include's binding. Slots 3 to 9 are
 * views found by id. Rebinding only clears this object's dirty bits and runs the content binding's
 * pending work. Invalidation, pending checks and the lifecycle owner all pass through to that
 * content binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public final class CassetteBinding2 extends AbstractCassetteBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in total; the include under the view in slot 1 is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"layout_common_cassette_content"},
            new int[] {2},
            new int[] {jp.taltanor.android.baito.Foreign.R.layout.layout_common_cassette_content});
        // Views without a binding tag are located by resource id and given slots 3 to 9 as listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.cassette_button, 3);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.cassette_button_app, 4);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.cassette_button_tell, 5);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.cassette_button_save, 6);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.cassette_expired, 7);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.cassette_expired_message, 8);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.cassette_button_delete, 9);
    }

    public CassetteBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
            ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CassetteBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order. For example, slot 9
        // (cassette_button_delete) becomes the FrameLayout argument and slot 4
        // (cassette_button_app) the first MaterialButton.
        super(bindingComponent, root, (LinearLayout) bindings[3], (MaterialButton) bindings[4],
            (FrameLayout) bindings[9], (MaterialButton) bindings[6], (MaterialButton) bindings[5],
            (MaterialCardView) bindings[0], (AbstractCassetteContentBinding2) bindings[2],
            (LinearLayout) bindings[7]);
        FuriganaView cassetteExpiredMessage = (FuriganaView) bindings[8];
        // Clears the marker tag that mapBindings read from this view; the include host's tag is
        // cleared the same way below.
        this.root.setTag(null);
        setContainedBinding(this.cassetteContent);
        ((LinearLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 records a whole-object change reported by
                // the content binding.
                mDirtyFlags = 0x2L;
        }
        cassetteContent.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cassetteContent.hasPendingBindings()) {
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
        cassetteContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((AbstractCassetteContentBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, meaning the whole content binding changed. It then sets bit 0x1
     * and returns true so a rebind follows.
     */
    private boolean onChangeContentBinding(AbstractCassetteContentBinding2 cassetteContent, int fieldId) {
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
        // Nothing here reads the cleared bits; the only work is running the content binding's
        // pending updates right away.
        executeBindingsOn(cassetteContent);
    }

    /**
     * All bits set at construction; invalidateAll narrows it to 0x2 before the first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
