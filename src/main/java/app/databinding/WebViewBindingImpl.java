/*
 * Binds an in-app web page screen: the constructor maps nine slots and passes the web view, its
 * back, next and reload controls and two included bindings to the base class. The two includes are
 * the toolbar and a network-error view, and both are adopted as children. No values of its own are
 * bound; the flags record a network-error change (0x1), a toolbar change (0x2) or a full refresh
 * (0x4). executeBindings clears them and runs both children, and invalidation, pending checks and
 * the lifecycle owner are passed to both children as well.
 */
package app.databinding;

import android.view.View;

public final class WebViewBindingImpl extends WebViewBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 contains the toolbar include at slot 2, and slot 1 (a frame layout) contains
        // the network-error include at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[]{"common_toolbar"},
            new int[]{2}, new int[]{jp.taltanor.android.baito.Foreign.R.layout.common_toolbar});
        sIncludes.setIncludes(
            1, new String[]{"layout_common_error_network"},
            new int[]{3}, new int[]{jp.taltanor.android.baito.Foreign.R.layout.layout_common_error_network});
        // Slots 4 to 8 are found by id: the web view, its action bar and the bar's three buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.common_web_view, 4);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.web_view_action_bar, 5);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.web_view_back, 6);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.web_view_next, 7);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.web_view_reload, 8);
    }
    /**
     * -1 lasts until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1L;

    public WebViewBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order: toolbar 2, web view 4, action bar 5, back 6, network error 3, next 7,
        // reload 8.
        super(bindingComponent, root
            , (ToolbarBindingBase) bindings[2]
            , (android.webkit.WebView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (ButtonBindingBase) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        setContainedBinding(this.toolbar);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        // Registers the network-error include as a child, like the toolbar above.
        setContainedBinding(this.networkError);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Checks this binding, the toolbar, then the network-error view, stopping at the first with
     * work queued.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (networkError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x4 and invalidates both children before a single rebind request.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        networkError.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the network-error view and 1 the toolbar; each handler sets its own bit.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeNetworkError((ButtonBindingBase) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true only for the all-properties id.
     */
    private boolean onChangeNetworkError(ButtonBindingBase NetworkError, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeNetworkError but with bit 0x2.
     */
    private boolean onChangeToolbar(ToolbarBindingBase Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        networkError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Clearing the flags is all this binding needs; the toolbar and then the network-error
        // view run their own pending bindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(networkError);
    }
}
