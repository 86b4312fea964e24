/*
 * Maps a recommendation section into three slots, root layout 0, title 1 and recycler view 2, and
 * passes the root and list to the base class. No value is bound, so the flag goes from the
 * constructor's 0x1 to zero on the first executeBindings and stays there until invalidateAll runs.
 */
package app.databinding;

import android.view.View;

public final class RecommendBindingImpl extends RecommendBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title fills slot 1 but is not passed to the base class.
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.recommend_title, 1);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.recommend_recycler_view, 2);
    }
    public long mDirtyFlags = -1L;

    public RecommendBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private RecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The root is also a base class field here, so its tag is cleared through that field.
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        }
        return false;
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Only consumes the flags; no view is written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
