package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class CassetteReportBinding extends SingleViewBinding {
    /**
     * Table with two slots; index 0 takes an included layout placed at slot 1.
     */
    public static final ViewDataBinding.d includesTable = new ViewDataBinding.d(2);
    /**
     * Starts at -1 so every bit is set and the first binding pass sees everything as dirty.
     */
    public long dirtyFlags = -1;

    static {
        includesTable.a(0, new String[]{"layout_common_cassette_report"}, new int[]{1}, new int[]{R.layout.layout_common_cassette_report});
    }

    public CassetteReportBinding(View view, androidx.databinding.e_2 component) {
        this(component, view, ViewDataBinding.l(component, view, 2, includesTable, null));
    }

    private CassetteReportBinding(androidx.databinding.e_2 component, View view, Object[] bindings) {
        super(component, view, (DialogButtonsBinding) bindings[1]);
        DialogButtonsBinding dialogButtonsBinding = this.innerBinding;
        if (dialogButtonsBinding != null) {
            // Links the inner binding back to this one as its j field.
            dialogButtonsBinding.j = this;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root view so this binding can later be found from it.
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared first, then e() runs on the inner binding.
        this.innerBinding.e();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if this binding's own flags are set or the inner binding reports pending changes.
        return this.innerBinding.h();
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 2 marks a full rebind; j() also runs on the inner binding.
            this.dirtyFlags = 2L;
        }
        this.innerBinding.j();
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        // Only id 0, the inner binding, is watched; every other id is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeInnerBinding((DialogButtonsBinding) obj, i2);
    }

    @Override
    public final boolean r(int i, Object obj) {
        return true;
    }

    @Override
    public final void q(androidx.lifecycle.o_2 owner) {
        super.q(owner);
        this.innerBinding.q(owner);
    }

    private boolean onChangeInnerBinding(DialogButtonsBinding dialogButtonsBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records that the inner binding changed.
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
