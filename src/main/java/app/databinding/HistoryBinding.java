package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import jp.taltanor.android.baito.Foreign.R;

/**
 * Binds the history screen: a toolbar included into the app bar, and a pager with tabs that are
 * looked up by id only.
 */
public final class HistoryBinding extends HistoryBindingBase {

    public static final ViewDataBinding.d sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 must equal the slot count passed in the constructor.
        sIncludes = new ViewDataBinding.d(5);
        sIncludes.a(
            1,
            new String[] {"common_toolbar"},
            new int[] {2},
            new int[] {R.layout.common_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.history_pager, 3);
        sViewsWithIds.put(R.id.history_tab, 4);
    }

    public HistoryBinding(View root, androidx.databinding.e_2 bindingComponent) {
        // The slots are the root (0), the app bar (1), the toolbar (2), the pager (3) and the tabs
        // (4).
        this(bindingComponent, root, ViewDataBinding.l(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HistoryBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ToolbarBindingBase) bindings[2]
            , (ViewPager) bindings[3]
            , (TabLayout) bindings[4]
            , (AppBarLayout) bindings[1]
            );
        // Makes this binding the toolbar's parent. The null check allows a layout without a
        // toolbar.
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            toolbarBinding.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Starts fully dirty so the first pass also reaches the toolbar.
        j();
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        toolbar.e();
    }

    @Override
    public final void j() {
        synchronized(this) {
                // Rebind all, and the included toolbar is also invalidated.
                mDirtyFlags = 0x2L;
        }
        toolbar.j();
        o();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean r(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void q(androidx.lifecycle.o_2 lifecycleOwner) {
        // The toolbar shares this binding's lifecycle owner.
        super.q(lifecycleOwner);
        toolbar.q(lifecycleOwner);
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ToolbarBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the toolbar dirty. Anything else returns false.
     */
    private boolean onChangeIncludedToolbar(ToolbarBindingBase toolbarBinding, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): included toolbar
        flag 1 (0x2L): rebind all
    flag mapping end*/
    public long mDirtyFlags = -1L;
}
