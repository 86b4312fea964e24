/*
 * Binds a banner layout rooted in a ConstraintLayout that holds a ViewPager2 and a TabLayout, both
 * found by view id. No variables are bound: setVariable accepts anything, onFieldChange reports no
 * change, and executeBindings only clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.taltanor.android.baito.Foreign.R;

public final class SeasonalBannerBinding extends ConstraintBinding {
    /**
     * Maps view ids to array slots: the pager to 1 and the indicator to 2. Slot 0 is the root,
     * which needs no id.
     */
    public static final SparseIntArray bannerIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        bannerIdToIndex.put(R.id.seasonal_banner_view_pager, 1);
        bannerIdToIndex.put(R.id.seasonal_banner_indicator, 2);
    }

    public SeasonalBannerBinding(View view, androidx.databinding.DataBindingComponent component) {
        // Three slots: the root and the two views mapped by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, bannerIdToIndex));
    }

    private SeasonalBannerBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Only the root goes to the base constructor. The casts that follow check each slot's
        // type, so a layout that does not match fails here with a ClassCastException.
        super(component, view, (ConstraintLayout) bindings[0]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        TabLayout tabLayout = (TabLayout) bindings[2];
        ViewPager2 viewPager2 = (ViewPager2) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending pass so that hasPendingBindings() reports true until executeBindings() runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
