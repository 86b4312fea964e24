/*
 * Binds a completion screen whose layout includes a toolbar, a progress-image layout and a
 * recommendation layout, and passes those views to the base class fields. The constructor maps
 * eleven view slots with mapBindings and registers the three included bindings as contained
 * bindings when they are present. It then attaches this binding to the root view and calls
 * invalidateAll. invalidateAll sets bit 16 and invalidates each child, and executeBindings then
 * loads the progress drawable and runs pending work on all three children. dirtyFlags is read and
 * reset under the object's lock, so a bit set by another thread between the read and the reset
 * cannot slip through.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.apply.ApplyAppViewModel;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public final class ApplyAppCompletionBinding extends BaseApplyScreenBinding {
    /**
     * Slot 1 (the app bar) holds the toolbar include at slot 3. Slot 2 (the inner
     * ConstraintLayout) holds the progress and recommend includes at slots 4 and 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id-only views to slots 6 through 10, so the binding array needs eleven entries, 0
     * to 10.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 16 requests a full bind. Bits 1, 2 and 4 are set by onFieldChange for the recommend,
     * toolbar and progress-image children.
     */
    public long dirtyFlags = -1L;

    static {
        // The size 11 must equal the slot count passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(11);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"common_toolbar"}, new int[]{3}, new int[]{R.layout.common_toolbar});
        includedLayouts.setIncludes(2, new String[]{"layout_apply_app_progress", "layout_common_recommend"}, new int[]{4, 5}, new int[]{R.layout.layout_apply_app_progress, R.layout.layout_common_recommend});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.apply_app_completion_subject, 6);
        sparseIntArray.put(R.id.apply_app_completion_message, 7);
        sparseIntArray.put(R.id.apply_confetti_1, 8);
        sparseIntArray.put(R.id.apply_confetti_2, 9);
        sparseIntArray.put(R.id.job_button_share, 10);
    }

    public ApplyAppCompletionBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree and returns one object per slot. The private constructor
        // casts each slot to a fixed type, so slot numbers must match the layout.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ApplyAppCompletionBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Order for the base class: progress-image include (4), app bar (1), toolbar include (3),
        // recommend include (5), share button (10).
        super(bindingComponent, view, (DrawableImageBaseBinding) bindings[4], (AppBarLayout) bindings[1], (ToolbarBindingBase) bindings[3], (RecommendBinding) bindings[5], (MaterialButton) bindings[10]);
        FuriganaView completionMessage = (FuriganaView) bindings[7];
        FuriganaView completionSubject = (FuriganaView) bindings[6];
        ImageView firstConfetti = (ImageView) bindings[8];
        ImageView secondConfetti = (ImageView) bindings[9];
        // Each included binding is registered as contained so that this binding tracks it. The
        // null check skips registration when mapBindings left that slot empty.
        ViewDataBinding viewDataBinding = this.drawableImage;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Clearing the tag removes the marker mapBindings used to find this view, which frees the
        // plain view tag.
        this.appBar.setTag(null);
        ViewDataBinding viewDataBinding2 = this.toolbar;
        if (viewDataBinding2 != null) {
            setContainedBinding(viewDataBinding2);
        }
        ViewDataBinding viewDataBinding3 = this.recommendLayout;
        if (viewDataBinding3 != null) {
            setContainedBinding(viewDataBinding3);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        view.setTag(R.id.dataBinding, this);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // Reading and zeroing the flags in one locked step means a bit set during binding stays
        // set for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 16 loads the drawable. After invalidateAll, flags = 16, and 16 & 16 != 0, so
        // the icon is set. After a toolbar change, flags = 2, and 2 & 16 = 0, so this step is
        // skipped.
        if ((flags & 16) != 0) {
            this.drawableImage.setDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_apply_progress_3));
        }
        // The children are bound after the drawable has been handed to the image binding, all in
        // the same pass.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.drawableImage);
        executeBindingsOn(this.recommendLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Pending work on this binding or on any of the three children counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings() || this.drawableImage.hasPendingBindings()) {
            return true;
        }
        return this.recommendLayout.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16, rather than OR-ing it in, drops bits 1, 2 and 4, because a full bind
            // covers them.
            this.dirtyFlags = 16L;
        }
        this.toolbar.invalidateAll();
        this.drawableImage.invalidateAll();
        this.recommendLayout.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids 0, 1 and 2 are the recommend, toolbar and progress-image children. Only
        // field id 0 from a child sets a bit; any other id returns false.
        if (i == 0) {
            RecommendBinding recommendBinding = (RecommendBinding) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (i == 1) {
            ToolbarBindingBase toolbarBindingBase = (ToolbarBindingBase) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        if (i != 2) {
            return false;
        }
        DrawableImageBaseBinding drawableImageBaseBinding = (DrawableImageBaseBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the same owner to each included child keeps their lifecycle-aware bindings tied
        // to the screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.drawableImage.setLifecycleOwner(lifecycleOwner);
        this.recommendLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 32 is accepted. Any other id returns false, and a value that is not an
        // ApplyAppViewModel throws ClassCastException at the cast.
        if (32 != i) {
            return false;
        }
        ApplyAppViewModel applyAppViewModel = (ApplyAppViewModel) obj;
        return true;
    }
}
