/*
 * Binds a job list cassette layout: a root ConstraintLayout, many text and image views, and an
 * included Japanese-level layout whose binding sits in slot 3. The one variable, expired, is set
 * through setVariable or setExpired, which mark bit 2 and request a rebind. executeBindings then
 * enables subtitleText from the value and cassetteDeadline from its inverse, and always flushes
 * the included binding. invalidateAll, hasPendingBindings and setLifecycleOwner each also act on
 * the included binding, so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import jp.taltanor.android.baito.Foreign.R;

import app.util.ViewBindingAdapter;

public final class CassetteItemBinding extends AbstractCassetteContentBinding2 {
    /**
     * The root (slot 0) includes layout_common_japanese_level, and that layout's binding is placed
     * in slot 3 of the 25-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(25);
    /**
     * Maps the ids of views without binding expressions to slots 4 to 24. Slots 1 and 2 are not
     * listed here, and they are the two views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdIndexMap;
    public long dirtyFlags;

    static {
        includes.setIncludes(0, new String[]{"layout_common_japanese_level"}, new int[]{3}, new int[]{R.layout.layout_common_japanese_level});
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.layout_margin_left, 4);
        viewIdIndexMap.put(R.id.layout_margin_right, 5);
        viewIdIndexMap.put(R.id.cassette_state_icon, 6);
        viewIdIndexMap.put(R.id.cassette_image, 7);
        viewIdIndexMap.put(R.id.cassette_appeal, 8);
        viewIdIndexMap.put(R.id.cassette_company_name_img, 9);
        viewIdIndexMap.put(R.id.cassette_shop_name, 10);
        viewIdIndexMap.put(R.id.cassette_divider1, 11);
        viewIdIndexMap.put(R.id.cassette_station_img, 12);
        viewIdIndexMap.put(R.id.cassette_station, 13);
        viewIdIndexMap.put(R.id.cassette_divider2, 14);
        viewIdIndexMap.put(R.id.cassette_salary_img, 15);
        viewIdIndexMap.put(R.id.cassette_salary, 16);
        viewIdIndexMap.put(R.id.cassette_divider3, 17);
        viewIdIndexMap.put(R.id.cassette_shift_img, 18);
        viewIdIndexMap.put(R.id.cassette_shift, 19);
        viewIdIndexMap.put(R.id.cassette_divider4, 20);
        viewIdIndexMap.put(R.id.cassette_employee_img, 21);
        viewIdIndexMap.put(R.id.cassette_employee, 22);
        viewIdIndexMap.put(R.id.cassette_divider5, 23);
        viewIdIndexMap.put(R.id.cassette_japanese_level_img, 24);
    }

    public CassetteItemBinding(View view, DataBindingComponent component) {
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 25, includes, viewIdIndexMap));
    }

    private CassetteItemBinding(DataBindingComponent component,
                                View view, Object[] views) {
        // Each slot is cast to the type the parent declares for that argument. views[3] is the
        // included layout's binding, not a plain view.
        super(component, view,
                (TextView) views[8],
                (TextView) views[2],
                (TextView) views[1],
                (TextView) views[22],
                (ImageView) views[7],
                (ImageStripBinding) views[3],
                (TextView) views[16],
                (TextView) views[19],
                (TextView) views[10],
                (ImageView) views[6],
                (TextView) views[13]);
        this.dirtyFlags = -1L;
        // These two views are the only ones executeBindings writes to. Their tags are cleared
        // after mapBindings has read them.
        this.subtitleText.setTag(null);
        this.cassetteDeadline.setTag(null);
        // Attach the included binding to this parent binding.
        ViewDataBinding included = this.cassetteJapaneseLevel;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        boolean inverse = false;
        synchronized (this) {
            // Reading and clearing the flags inside one lock means a setExpired call that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean value = this.mExpired;
        // Mask 6 covers bit 2 (from setExpired) and bit 4 (from invalidateAll). Bit 1 alone, from
        // the included binding, skips both setEnabled calls. For example, after only
        // setExpired(true), dirty is 2, and 2 & 6 is 2, so subtitleText gets true and
        // cassetteDeadline gets false.
        if ((dirty & 6) != 0) {
            // safeUnbox turns a null value into false, so a null expired flag enables
            // cassetteDeadline.
            inverse = !safeUnbox(value);
        }
        if ((dirty & 6) != 0) {
            ViewBindingAdapter.setEnabled(this.subtitleText, value);
            ViewBindingAdapter.setEnabled(this.cassetteDeadline, inverse);
        }
        // The included binding is flushed on every pass, whatever bits are set.
        executeBindingsOn(this.cassetteJapaneseLevel);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when the included binding has some, because executeBindings
        // flushes that binding as well.
        if (this.cassetteJapaneseLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the full-refresh bit. The included binding is invalidated too, so both rebind
            // on the next pass.
            this.dirtyFlags = 4;
        }
        this.cassetteJapaneseLevel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included layout, is observed. Any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTagView((ImageStripBinding) object, fieldId);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner, so its lifecycle-aware updates follow this
        // parent's lifecycle.
        this.cassetteJapaneseLevel.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable id 9 is the one setExpired also uses in notifyPropertyChanged. Any other id
        // returns false.
        if (9 != variableId) {
            return false;
        }
        setExpired((Boolean) value);
        return true;
    }

    @Override
    public final void setExpired(Boolean value) {
        this.mExpired = value;
        synchronized (this) {
            // Bit 2 tells executeBindings to reapply both enabled states.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    private boolean onChangeTagView(ImageStripBinding layoutCommonJapaneseLevelBinding,
                                    int i) {
        // Only fieldId 0 marks bit 1. Changes to any other property id of the included binding
        // return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }
}
