/*
 * Binds a job card layout. It maps eighteen slots: the root, an included Japanese-level layout,
 * images, and text views for shop name, description, salary, job type and station, and hands most
 * of them to the superclass. No variables are bound. The binding forwards invalidation, pending
 * checks, execution and the lifecycle owner to the included level binding, and records that
 * binding's changes as dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import jp.taltanor.android.baito.Foreign.R;

public final class JobDetailBinding7 extends RecommendJobCassetteContainerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots, matching the mapBindings call below. The included
        // layout_common_japanese_level sits inside the view at slot 1, and its binding is placed
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
            1,
            new String[] {"layout_common_japanese_level"},
            new int[] {2},
            new int[] {R.layout.layout_common_japanese_level});
        // These ids fill slots 3 to 17; slots 0 to 2 come from the root, a binding tag and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_search_condition_cassette_new, 3);
        sViewsWithIds.put(R.id.ic_search_condition_cassette_read, 4);
        sViewsWithIds.put(R.id.job_shop_name, 5);
        sViewsWithIds.put(R.id.job_description, 6);
        sViewsWithIds.put(R.id.job_detail_container, 7);
        sViewsWithIds.put(R.id.home_job_detail_image, 8);
        sViewsWithIds.put(R.id.job_detail_info_container, 9);
        sViewsWithIds.put(R.id.job_detail_info_salaly, 10);
        sViewsWithIds.put(R.id.job_info_salaly_text, 11);
        sViewsWithIds.put(R.id.job_detail_info_jobtype, 12);
        sViewsWithIds.put(R.id.job_info_jobtype_text, 13);
        sViewsWithIds.put(R.id.job_detail_info_station, 14);
        sViewsWithIds.put(R.id.job_info_station_icon, 15);
        sViewsWithIds.put(R.id.job_info_station_text, 16);
        sViewsWithIds.put(R.id.job_info_station_suffix_text, 17);
    }

    public JobDetailBinding7(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private JobDetailBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order; for example, the
        // slot 8 image comes before slots 3 and 4.
        super(bindingComponent, root
            , (ImageStripBinding) bindings[2]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[1]
            );
        // mapped views that are not bound here
        LinearLayout detailContainer = (LinearLayout) bindings[7];
        LinearLayout detailInfoContainer = (LinearLayout) bindings[9];
        LinearLayout detailInfoJobType = (LinearLayout) bindings[12];
        LinearLayout detailInfoSalary = (LinearLayout) bindings[10];
        LinearLayout detailInfoStation = (LinearLayout) bindings[14];
        ImageView stationIcon = (ImageView) bindings[15];
        ViewDataBinding levelBinding = this.cassetteJapaneseLevel;
        if (levelBinding != null) {
            // Makes this binding the container of the included level binding, but only when one
            // was mapped.
            setContainedBinding(levelBinding);
        }
        this.mboundView1.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets rebind-all bit 0x2 and, through invalidateAll, also invalidates the included
        // binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work; this layout has no binding expressions of its
        // own.
        executeBindingsOn(cassetteJapaneseLevel);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Pushes the invalidation down so the level layout fully rebinds as well.
        cassetteJapaneseLevel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (cassetteJapaneseLevel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        cassetteJapaneseLevel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included level binding.
                return onChangeJapaneseLevel((ImageStripBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeJapaneseLevel(ImageStripBinding levelBinding, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 keeps hasPendingBindings true until executeBindings clears the
                    // flags.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): included japanese level layout
        flag 1 (0x2L): rebind all
    flag mapping end*/
    public long mDirtyFlags = -1L;
}
