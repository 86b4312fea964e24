/*
 * Maps a job detail card's inflated views into a twelve-slot array and passes seven of them,
 * images and texts, to the base class; no values are bound. The dirty flags only go from the
 * constructor's bit 0x1 to zero on the first executeBindings. After that pass, hasPendingBindings
 * stays false until invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

public final class JobDetailInfoBindingImpl extends JobDetailInfoBaseBinding  {

    /**
     * Every child is located by id in slots 1 to 11; slot 0 is the card root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.home_job_detail_image, 1);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.job_detail_info_container, 2);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.ic_search_condition_cassette_new, 3);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.ic_search_condition_cassette_read, 4);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.job_description, 5);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.job_detail_info_salary, 6);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.job_info_salary_text, 7);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.job_detail_info_station, 8);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.job_info_station_icon, 9);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.job_info_station_text, 10);
        sViewsWithIds.put(jp.taltanor.android.baito.Foreign.R.id.job_info_station_suffix_text, 11);
    }
    /**
     * -1 lasts until the constructor's invalidateAll sets 0x1, the only bit this binding uses.
     */
    public long mDirtyFlags = -1L;

    public JobDetailInfoBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private JobDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 6, 8 and 9 (info container, salary row, station row, station icon) are mapped
        // but not passed to the base class, and the station suffix (slot 11) comes before the
        // station text (slot 10).
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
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

    /**
     * Nothing is observed; every change returns false.
     */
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
     * Only clears the flags; there is nothing to write to the views, so this pass just ends the
     * pending state.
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
