package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Screen binding that includes the common toolbar at index 1 and maps a fragment container at
 * index 2.
 */
public final class JobDetailBinding3 extends AbstractFragmentBinding {

    public static final ViewDataBinding.d sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.d(3);
        // The included toolbar replaces the view at array slot 1 of root index 0.
        sIncludes.a(0, new String[] {"common_toolbar"}, new int[] {1}, new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewId.job_detail_map_container, 2);
    }
    public long flags;

    public JobDetailBinding3(View view, androidx.databinding.e_2 bindingComponent) {
        // the layout's views are mapped once and passed on
        this(view, bindingComponent, l(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private JobDetailBinding3(View view, androidx.databinding.e_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ToolbarBindingBase) bindings[1],
            (FragmentContainerView) bindings[2]);
        flags = -1L;
        { ViewDataBinding boundView = this.toolbar;
        if (boundView != null) {
            // Makes the toolbar report its rebind requests to this binding, so that one pass
            // covers both.
            boundView.j = this;
        } }
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewId.dataBinding, this);
        j();
    }

    @Override
    public final void b() {
        synchronized (this) {
            flags = 0L;
        }
        // Runs the included toolbar's pending bindings on each pass of this binding.
        toolbar.e();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (flags != 0) {
                return true;
            }
        }
        // The binding also counts as dirty while the included toolbar has pending work.
        if (toolbar.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // 2 is the full-rebind bit. The toolbar is reset as well, so both rebind together.
            flags = 2;
        }
        toolbar.j();
        o();
    }

    @Override
    public final boolean m(int localFieldId, int index, Object observable) {
        switch (localFieldId) {
        case 0:
            return onChangeToolbar((ToolbarBindingBase) observable, index);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBindingBase Toolbar, int fieldId) {
        // Field id 0 of the toolbar sets bit 0x1, which marks this binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                flags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public final void q(androidx.lifecycle.o_2 lifecycleOwner) {
        super.q(lifecycleOwner);
        // Passes the same lifecycle owner to the include so that its LiveData observers follow it.
        toolbar.q(lifecycleOwner);
    }

}
