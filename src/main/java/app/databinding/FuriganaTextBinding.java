package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;

public final class FuriganaTextBinding extends FuriganaItemBinding3 {
    public long dirtyFlags = -1;

    public FuriganaTextBinding(View view, androidx.databinding.e_2 component) {
        // Two slots: the root ConstraintLayout and the FuriganaView.
        this(component, view, ViewDataBinding.l(component, view, 2, null, null));
    }

    private FuriganaTextBinding(androidx.databinding.e_2 component, View view, Object[] bindings) {
        super(component, view, (ConstraintLayout) bindings[0], (FuriganaView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FuriganaView) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void b() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.text;
        // Mask 3 covers bit 1 (text changed) and bit 2 (full rebind), so the view text updates in
        // either case.
        if ((j & 3) != 0) {
            this.furiganaView.setText(str);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Bit 2 forces the text to be applied on the next pass.
            this.dirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final void setText(String str) {
        this.text = str;
        synchronized (this) {
            // Sets the dirty bit under the lock before notifying id 31 and scheduling a rebind.
            this.dirtyFlags |= 1;
        }
        a(31);
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean r(int i, Object obj) {
        // 31 is the only variable id handled; any other id returns false and leaves the binding
        // unchanged.
        if (31 == i) {
            setText((String) obj);
            return true;
        }
        return false;
    }
}
