/*
 * Binds a MaterialCardView cassette whose LinearLayout contains an included job-cassette container
 * and a save button found by ID. This binding computes nothing itself. Its flag methods add one
 * child-change bit (0x1) and one full-rebind bit (0x2), and they forward invalidation, pending
 * checks, executeBindings and the lifecycle owner to the included container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import jp.taltanor.android.baito.Foreign.R;

public final class CassetteBinding extends CassetteBaseBinding {

    /**
     * Records that slot 1 (the LinearLayout) includes the container layout in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps the save button's ID to slot 3.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * 0x1 is set when the container reports a field change, and 0x2 means a full rebind.
     */
    public long mDirtyFlags;

    public CassetteBinding(View argView, DataBindingComponent argBindingComponent) {
        // Four slots: 0 is the card root, 1 the LinearLayout, 2 the included container and 3 the
        // save button.
        this(argBindingComponent, argView, mapBindings(argBindingComponent, argView, 4, INCLUDES, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private CassetteBinding(DataBindingComponent argBindingComponent, View argView, Object[] bindings) {
        super(argBindingComponent, argView, (MaterialButton) bindings[3], (RecommendJobCassetteContainerBinding) bindings[2]);
        this.mDirtyFlags = -1L;
        // Registers the container as a child so its rebind requests go through this card's
        // binding.
        ViewDataBinding binding = this.cassetteContent;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ((MaterialCardView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        argView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit and then invalidates the child as well, since this
            // binding has no expressions of its own to recompute.
            mDirtyFlags = 2L;
        }
        cassetteContent.invalidateAll();
        requestRebind();
    }

    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Still pending when the child has unbound work, even if this binding's own flags are
        // clear.
        if (cassetteContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags, then runs the child's pending bindings within the same
        // pass.
        executeBindingsOn(cassetteContent);
    }

    /**
     * Local field 0 is the container. Any other ID returns false.
     */
    @Override public final boolean onFieldChange(int argLocalFieldId, Object argObject, int argFlags) {
        switch (argLocalFieldId) {
            case 0: {
                return setField_cassetteContainer((RecommendJobCassetteContainerBinding) argObject, argFlags);
            }
        }
        return false;
    }

    /**
     * Only flag value 0 marks bit 0x1. Other flag values are ignored.
     */
    private boolean setField_cassetteContainer(RecommendJobCassetteContainerBinding argCassetteContent, int argFlags) {
        switch (argFlags) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override public final void setLifecycleOwner(LifecycleOwner argLifecycleOwner) {
        super.setLifecycleOwner(argLifecycleOwner);
        // Passes the owner on to the included container so it can observe with the same lifecycle.
        cassetteContent.setLifecycleOwner(argLifecycleOwner);
    }

    @Override public final boolean setVariable(int argVariableId, Object argVariable) {
        // Returns true for every variable ID without storing anything.
        return true;
    }

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[] { "layout_common_recommend_job_cassette_container" }, new int[] { 2 }, new int[] { R.layout.layout_common_recommend_job_cassette_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cassette_button_save, 3);
    }
}
