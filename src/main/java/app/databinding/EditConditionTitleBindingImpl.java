/*
 * Binds an edit-condition title row whose one variable is a click listener. setVariable stores it
 * under id 5, sets bit 0x1 and requests a rebind; executeBindings then attaches it to the title
 * text. The furigana view is located by id and given no value.
 */
package app.databinding;

import android.view.View;

public final class EditConditionTitleBindingImpl extends EditConditionTitleBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slot 2 is found by id; the root and title fill slots 0 and 1 of the three-slot
        // array.
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.edit_condition_title_text, 2);
    }
    /**
     * Bit 0x1 tracks the listener and 0x2 a full refresh; -1 lasts only until the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public EditConditionTitleBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private EditConditionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the title and slot 0 the root, passed in the base class's argument order.
        super(root
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindingComponent
            , (jp.taltanor.android.baito.foreign.ui.component.FuriganaView) bindings[2]
            );
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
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

    /**
     * Overwrites the flags with 0x2, so the next pass reapplies the current listener whatever
     * changed before.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true only for id 5. The cast runs before the field is assigned, so a value that
        // is not a View.OnClickListener throws and leaves the old listener in place.
        if (5 == variableId) {
            this.mClickListener = (android.view.View.OnClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A listener set at the same time also requests its own rebind, so the newest one is
        // applied by that pass at the latest.
        android.view.View.OnClickListener clickListener = mClickListener;

        // Either bit triggers the update; a null listener removes any earlier one from the title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
        }
    }
}
