/*
 * Binds a JobShop to three text and furigana pairs: shop name, entry period and entry URL.
 * setJobShop, or setVariable with id 24, stores the shop, sets bit 1 and requests a rebind;
 * invalidateAll sets bit 2. executeBindings copies the flags under the lock and reads the six
 * values from the shop once. When either bit is present, it then sets visibility and text on the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.model.JobShop;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ViewBindingAdapter;

public final class JobShopInfoBinding extends JobShopBaseBinding {
    /**
     * Bit 1 marks a jobShop change and bit 2 a full rebind. Mask 3 covers both.
     */
    public long dirtyFlags = -1L;

    public JobShopInfoBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private JobShopInfoBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Seven slots: root 0, then furigana and text pairs at 1/2, 3/4 and 5/6, all found through
        // binding tags.
        // Title uses 4 and 3, subtitle uses 2 and 1, detail uses 6 and 5. These must match the
        // order in the layout.
        super(bindingComponent, view, (TextView) bindings[4], (FuriganaView) bindings[3], (TextView) bindings[2], (FuriganaView) bindings[1], (TextView) bindings[6], (FuriganaView) bindings[5]);
        // All seven views were found through binding tags, so each tag is cleared.
        this.titleText.setTag(null);
        this.titleFurigana.setTag(null);
        this.subtitleText.setTag(null);
        this.subtitleFurigana.setTag(null);
        this.detailText.setTag(null);
        this.detailFurigana.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String furiganaShopName;
        String entryPeriod;
        String entryUrl;
        // Only this flag needs an initial value, because the first branch below does not assign
        // it.
        boolean hasFuriganaShopName = false;
        boolean hasEntryPeriod;
        boolean hasEntryUrl;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JobShop job_shop = this.jobShop;
        // With a null shop, or with neither bit set, every text is null and every visibility flag
        // is false. Example: setJobShop(null) gives flags = 1, and 1 & 3 != 0, so all six views
        // are hidden.
        if ((flags & 3) == 0 || job_shop == null) {
            furiganaShopName = null;
            entryPeriod = null;
            entryUrl = null;
            hasEntryPeriod = false;
            hasEntryUrl = false;
        } else {
            // The shop name feeds the title row, the entry period the subtitle row and the entry
            // URL the detail row.
            furiganaShopName = job_shop.getShopName();
            hasEntryUrl = job_shop.hasEntryUrl();
            hasFuriganaShopName = job_shop.hasShopName();
            hasEntryPeriod = job_shop.hasEntryPeriod();
            entryPeriod = job_shop.getEntryPeriod();
            entryUrl = job_shop.getEntryUrl();
        }
        if ((flags & 3) != 0) {
            // Each furigana view follows the visibility of its paired text view; only the text
            // views receive text here.
            ViewBindingAdapter.setVisible(this.titleText, hasFuriganaShopName);
            TextViewBindingAdapter.setText(this.titleText, furiganaShopName);
            ViewBindingAdapter.setVisible(this.titleFurigana, hasFuriganaShopName);
            ViewBindingAdapter.setVisible(this.subtitleText, hasEntryPeriod);
            TextViewBindingAdapter.setText(this.subtitleText, entryPeriod);
            ViewBindingAdapter.setVisible(this.subtitleFurigana, hasEntryPeriod);
            ViewBindingAdapter.setVisible(this.detailText, hasEntryUrl);
            TextViewBindingAdapter.setText(this.detailText, entryUrl);
            ViewBindingAdapter.setVisible(this.detailFurigana, hasEntryUrl);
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
            // Bit 2 marks invalidation separately from bit 1, and both trigger the same work
            // through mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 24 is handled. A non-JobShop value throws ClassCastException at the
        // cast.
        if (24 != i) {
            return false;
        }
        setJobShop((JobShop) obj);
        return true;
    }

    @Override // app.databinding.JobShopBaseBinding
    public final void setJobShop(JobShop jobShop) {
        // The field is written before the flag is set, so the pass triggered by requestRebind
        // reads the new shop.
        this.jobShop = jobShop;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Tells observers of this binding that variable id 24 changed.
        notifyPropertyChanged(24);
        requestRebind();
    }
}
