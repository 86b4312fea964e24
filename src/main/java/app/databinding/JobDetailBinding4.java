/*
 * Fills the job detail content from a JobDetailViewModel. Its jobDetail LiveData drives summary
 * texts, the feature and nationality item lists, tags and the visibility of each section. Its
 * topImagePosition LiveData drives a row of page dots for the top image pager. setViewModel or a
 * LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits, registers both LiveData objects again, reads their current values and applies
 * only the groups whose bits are set. An included japanese level binding receives the level value
 * and is rebound, invalidated and given the lifecycle owner together with this binding.
 */
package app.databinding;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import app.util.ViewBindingAdapter;
import app.jobdetail.JobDetailLayout;
import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.model.JobDetail;
import jp.taltanor.android.baito.foreign.model.JobDetailFeature;
import jp.taltanor.android.baito.foreign.model.JobDetailNationality;
import jp.taltanor.android.baito.foreign.model.JobDetailTopImage;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;
import jp.taltanor.android.baito.foreign.ui.component.TagLayout;
import jp.taltanor.android.baito.foreign.ui.job.JobDetailViewModel;

public final class JobDetailBinding4 extends JobDetailContentBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = image position, 2 = japanese level include, 4 = job detail, 8 = view model, 16 = all
    public long mDirtyFlags;

    static {
        // Root slot 0 includes layout_common_japanese_level at bindings index 17; 33 is the full
        // size of the bindings array.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_common_japanese_level"}, new int[]{17}, new int[]{R.layout.layout_common_japanese_level});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Guidelines, dividers and icons are mapped to indices 18 to 32 so mapBindings visits
        // them, though none is passed to the superclass.
        sparseIntArray.put(R.id.job_guideline_left, 18);
        sparseIntArray.put(R.id.job_guideline_right, 19);
        sparseIntArray.put(R.id.job_summary_divider1, 20);
        sparseIntArray.put(R.id.job_summary_company_name_img, 21);
        sparseIntArray.put(R.id.job_summary_divider2, 22);
        sparseIntArray.put(R.id.job_summary_station_img, 23);
        sparseIntArray.put(R.id.job_summary_divider3, 24);
        sparseIntArray.put(R.id.job_summary_salary_img, 25);
        sparseIntArray.put(R.id.job_summary_divider4, 26);
        sparseIntArray.put(R.id.job_summary_shift_img, 27);
        sparseIntArray.put(R.id.job_summary_divider5, 28);
        sparseIntArray.put(R.id.job_summary_employee_img, 29);
        sparseIntArray.put(R.id.job_summary_divider6, 30);
        sparseIntArray.put(R.id.job_summary_japanese_level_img, 31);
        sparseIntArray.put(R.id.job_summary_divider7, 32);
    }

    public JobDetailBinding4(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    private JobDetailBinding4(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each array index is cast to the type the superclass expects at that argument position;
        // index 17 is the include's binding and index 0 is the ConstraintLayout root.
        super(bindingComponent, view, (TextView) bindings[5], (FlexboxLayout) bindings[15], (TextView) bindings[16],
                (FuriganaView) bindings[14], (LinearLayout) bindings[13], (FuriganaView) bindings[12],
                (TextView) bindings[6], (TextView) bindings[11], (ImageStripBinding) bindings[17],
                (TextView) bindings[8], (TagLayout) bindings[9], (TextView) bindings[10], (TextView) bindings[7],
                (View) bindings[4], (TextView) bindings[3], (ViewPager2) bindings[1], (LinearLayout) bindings[2]);
        this.mDirtyFlags = -1L;
        this.jobSummaryJobNameText.setTag(null);
        this.featureLayout.setTag(null);
        this.wageText.setTag(null);
        this.jobDetailPillLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.addressView.setTag(null);
        this.jobSummaryTimeText.setTag(null);
        this.periodText.setTag(null);
        // Marks the include as a child binding so it is rebound along with this one.
        setContainedBinding(this.jobSummaryJapaneseLevelView);
        this.accessText.setTag(null);
        this.tagsLayout.setTag(null);
        this.requirementText.setTag(null);
        this.noteText.setTag(null);
        this.jobDetailTopImageDivider.setTag(null);
        this.topImageFooterText.setTag(null);
        this.photoPager.setTag(null);
        this.jobDetailTopImageDotLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 start value with the full-refresh bit 16 and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during the bind sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final JobDetailViewModel viewModel = this.viewModel;
        // 0x1D is bits 16, 8, 4 and 1. A full refresh, a new view model, a job detail change or an
        // image position change each require reading the LiveData values.
        final long detailOrPositionFlags = dirtyFlags & 0x1DL;
        boolean hasFeatures;
        boolean pillVisible;
        boolean hasWage;
        boolean hasNationalities;
        List<JobDetailFeature> features;
        String workingTime;
        String jobName;
        String period;
        List<JobDetailNationality> nationalities;
        String wage;
        int topImageCount;
        Integer topImagePosition;
        boolean hasTopImages;
        Integer japaneseLevel;
        String note;
        boolean hasTags;
        String requirement;
        List<String> tags;
        String access;
        if (detailOrPositionFlags != 0L) {
            androidx.lifecycle.LiveData<Integer> positionData;
            androidx.lifecycle.LiveData<JobDetailLayout> detailData;
            if (viewModel != null) {
                positionData = viewModel.getTopImagePosition();
                detailData = viewModel.getJobDetail();
            } else {
                detailData = null;
                positionData = null;
            }
            // Registering again on each pass moves observation to the current view model's
            // LiveData; local id 0 is the position and 2 the job detail, matching onFieldChange.
            this.updateLiveDataRegistration(0, positionData);
            this.updateLiveDataRegistration(2, detailData);
            // A missing view model or unset value leaves the position null, which the dot code
            // later treats as 0.
            topImagePosition = positionData != null ? positionData.getValue() : null;
            JobDetailLayout detailLayout;
            if (detailData != null) {
                detailLayout = detailData.getValue();
            } else {
                detailLayout = null;
            }
            JobDetail jobDetail;
            if (detailLayout != null) {
                jobDetail = detailLayout.getJobDetail();
            } else {
                jobDetail = null;
            }
            // 0x1C leaves out bit 1. With dirtyFlags 1 the detail locals fall to null or false
            // here, but the block that applies them below is skipped as well.
            if ((dirtyFlags & 0x1CL) != 0L) {
                if (jobDetail != null) {
                    // Each local takes whatever its getter returns, whatever the local is called;
                    // for example workingTime holds getShopName() and is shown in
                    // jobSummaryTimeText.
                    workingTime = jobDetail.getShopName();
                    features = jobDetail.getFeature();
                    hasTopImages = !jobDetail.getTopImageList().isEmpty();
                    period = jobDetail.getEmployee();
                    jobName = jobDetail.getAppeal();
                    tags = jobDetail.getSalaryKodawari();
                    hasFeatures = !jobDetail.getFeature().isEmpty();
                    access = jobDetail.getSalary();
                    wage = jobDetail.getFeatureInfo();
                    nationalities = jobDetail.getNationality();
                    note = jobDetail.getStation();
                    japaneseLevel = jobDetail.getJapaneseLevel();
                    // The pill area shows when there is at least one feature or the feature info
                    // text is non-empty; for example, no features with feature info "x" gives
                    // true, and no features with null info gives false.
                    if (jobDetail.getFeature().isEmpty()) {
                        final String wageValue = jobDetail.getFeatureInfo();
                        pillVisible = wageValue != null && wageValue.length() != 0;
                    } else {
                        pillVisible = true;
                    }
                    final String wageValue = jobDetail.getFeatureInfo();
                    // hasWage depends on the feature info text alone, the same string shown in
                    // wageText.
                    hasWage = !(wageValue == null || wageValue.length() == 0);
                    requirement = jobDetail.getShift();
                    hasNationalities = !jobDetail.getNationality().isEmpty();
                } else {
                    hasNationalities = false;
                    hasFeatures = false;
                    access = null;
                    wage = null;
                    nationalities = null;
                    period = null;
                    jobName = null;
                    workingTime = null;
                    features = null;
                    hasTopImages = false;
                    tags = null;
                    note = null;
                    japaneseLevel = null;
                    pillVisible = false;
                    hasWage = false;
                    requirement = null;
                }
                // Tags come from getSalaryKodawari; a null or empty list makes hasTags false and
                // hides the tags layout.
                hasTags = (tags != null ? tags.size() : 0) > 0;
            } else {
                hasNationalities = false;
                hasFeatures = false;
                access = null;
                wage = null;
                nationalities = null;
                period = null;
                jobName = null;
                workingTime = null;
                features = null;
                hasTopImages = false;
                tags = null;
                note = null;
                japaneseLevel = null;
                pillVisible = false;
                hasWage = false;
                requirement = null;
                hasTags = false;
            }
            List<JobDetailTopImage> topImages;
            // The image count is worked out even on a position-only pass, because the dot row
            // below is rebuilt on every pass that reads the LiveData.
            if (jobDetail != null) {
                topImages = jobDetail.getTopImageList();
            } else {
                topImages = null;
            }
            // No job detail or no image list gives 0 dots.
            topImageCount = topImages != null ? topImages.size() : 0;
        } else {
            note = null;
            hasNationalities = false;
            hasFeatures = false;
            japaneseLevel = null;
            hasTags = false;
            access = null;
            wage = null;
            nationalities = null;
            period = null;
            tags = null;
            jobName = null;
            workingTime = null;
            requirement = null;
            topImagePosition = null;
            topImageCount = 0;
            hasTopImages = false;
            pillVisible = false;
            hasWage = false;
            features = null;
        }
        // View updates for the detail fields run only for bits 16, 8 or 4, never for a
        // position-only change.
        if ((dirtyFlags & 0x1CL) != 0L) {
            TextViewBindingAdapter.setText(this.jobSummaryJobNameText, jobName);
            final FlexboxLayout featureLayout = this.featureLayout;
            // A null list leaves the old children in place; they are then hidden because
            // hasFeatures is false.
            if (features != null) {
                final LayoutInflater inflater = LayoutInflater.from(featureLayout.getContext());
                // Old items are removed first, so repeated binds do not stack duplicate rows.
                featureLayout.removeAllViews();
                for (JobDetailFeature feature : features) {
                    // Each feature gets its own item, inflated unattached and added only after its
                    // text is set and its image request is queued.
                    final JobFeatureBinding featureBinding = (JobFeatureBinding) DataBindingUtil.inflate(inflater, R.layout.layout_job_detail_feature_item, featureLayout, false, null);
                    final ImageView featureImage = featureBinding.featureImage;
                    final String imageUrl = feature.getImageSrc();
                    // Coil loads the image asynchronously from getImageSrc into this item's
                    // ImageView, so the image may appear after the row is added.
                    final coil.ImageLoader imageLoader = coil.Coil.imageLoader(featureImage.getContext());
                    final coil.request.ImageRequest.Builder requestBuilder = new coil.request.ImageRequest.Builder(featureImage.getContext());
                    requestBuilder.data(imageUrl);
                    requestBuilder.target(featureImage);
                    imageLoader.enqueue(requestBuilder.build());
                    featureBinding.featureDescription.setText(feature.getFeature());
                    featureLayout.addView(featureBinding.getRoot());
                }
            }
            ViewBindingAdapter.setVisible(this.featureLayout, hasFeatures);
            TextViewBindingAdapter.setText(this.wageText, wage);
            ViewBindingAdapter.setVisible(this.wageText, hasWage);
            ViewBindingAdapter.setVisible(this.jobDetailPillLayout, pillVisible);
            final LinearLayout contentLayout = this.contentLayout;
            if (nationalities != null) {
                final LayoutInflater inflater = LayoutInflater.from(contentLayout.getContext());
                // Cleared first for the same reason as the feature list, one row per nationality.
                contentLayout.removeAllViews();
                for (JobDetailNationality nationality : nationalities) {
                    final JobNationalityBaseBinding nationalityBinding = (JobNationalityBaseBinding) DataBindingUtil.inflate(inflater, R.layout.layout_job_detail_nationality_item, contentLayout, false, null);
                    final int count = nationality.getCount();
                    nationalityBinding.nameText.setText(nationality.getNationality());
                    // The count is formatted into R.string.job_count_member with the layout's
                    // context.
                    nationalityBinding.countText.setText(contentLayout.getContext().getString(R.string.job_count_member, Integer.valueOf(count)));
                    contentLayout.addView(nationalityBinding.getRoot());
                }
            }
            ViewBindingAdapter.setVisible(this.contentLayout, hasNationalities);
            // addressView uses the nationality flag, so it is shown and hidden together with the
            // nationality list.
            ViewBindingAdapter.setVisible(this.addressView, hasNationalities);
            TextViewBindingAdapter.setText(this.jobSummaryTimeText, workingTime);
            TextViewBindingAdapter.setText(this.periodText, period);
            // Hands the level, which may be null, to the included binding; that binding is rebound
            // at the end of this method.
            this.jobSummaryJapaneseLevelView.setPosition(japaneseLevel);
            TextViewBindingAdapter.setText(this.accessText, access);
            this.tagsLayout.setValues(tags);
            ViewBindingAdapter.setVisible(this.tagsLayout, hasTags);
            TextViewBindingAdapter.setText(this.requirementText, requirement);
            TextViewBindingAdapter.setText(this.noteText, note);
            // The divider, footer, pager and dot row share one flag, so an empty top image list
            // hides the whole image block.
            ViewBindingAdapter.setVisible(this.jobDetailTopImageDivider, hasTopImages);
            ViewBindingAdapter.setVisible(this.topImageFooterText, hasTopImages);
            ViewBindingAdapter.setVisible(this.photoPager, hasTopImages);
            ViewBindingAdapter.setVisible(this.jobDetailTopImageDotLayout, hasTopImages);
        }
        if (detailOrPositionFlags != 0L) {
            final LinearLayout jobDetailTopImageDotLayout = this.jobDetailTopImageDotLayout;
            final Integer dotCount = topImageCount;
            // The dot row is rebuilt from scratch on each such pass; for example, 3 images give 3
            // newly inflated dots.
            jobDetailTopImageDotLayout.removeAllViews();
            final int count = dotCount != null ? dotCount.intValue() : 0;
            for (int index = 0; index < count; index++) {
                jobDetailTopImageDotLayout.addView(LayoutInflater.from(jobDetailTopImageDotLayout.getContext()).inflate(R.layout.layout_job_top_image_dot, jobDetailTopImageDotLayout, false));
            }
            // With position 1 and 3 dots, the second dot is tinted secondary_purple and the other
            // two have their filter cleared; a null position selects the first dot.
            final int selectedIndex = topImagePosition != null ? topImagePosition.intValue() : 0;
            int childIndex = 0;
            int dotIndex = 0;
            // Tint the dot of the current image, clear the others
            while (childIndex < jobDetailTopImageDotLayout.getChildCount()) {
                final int nextChildIndex = childIndex + 1;
                final View child = jobDetailTopImageDotLayout.getChildAt(childIndex);
                // A null child inside the count bound is treated as an index error.
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                final int nextDotIndex = dotIndex + 1;
                // dotIndex can go negative only after an int overflow, which is reported through
                // Kotlin's throwIndexOverflow.
                if (dotIndex < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ImageView dot;
                if (child instanceof ImageView) {
                    dot = (ImageView) child;
                } else {
                    dot = null;
                }
                // The first child that is not an ImageView ends the loop and leaves any later
                // children unchanged.
                if (dot == null) {
                    break;
                }
                if (dotIndex == selectedIndex) {
                    final Context context = jobDetailTopImageDotLayout.getContext();
                    final int color = ContextCompat.getColor(context, R.color.secondary_purple);
                    // SRC_IN paints the dot's visible pixels in the given colour while keeping its
                    // shape.
                    dot.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                } else {
                    dot.setColorFilter(null);
                }
                childIndex = nextChildIndex;
                dotIndex = nextDotIndex;
            }
        }
        // Runs after this binding's own updates, so the include sees the level set above.
        executeBindingsOn(this.jobSummaryJapaneseLevelView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked only when this binding's own flags are zero.
        if (this.jobSummaryJapaneseLevelView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in both masks, so the next pass rebuilds every group.
            this.mDirtyFlags = 16L;
        }
        this.jobSummaryJapaneseLevelView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local ids 0, 1 and 2 set dirty bits 1, 2 and 4. Only field id 0, a change to the whole
        // observed value, counts; any other local id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes LiveData too, so it needs the same owner.
        this.jobSummaryJapaneseLevelView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // 32 is the variable id for the view model; any other id is refused with false.
        if (32 != variableId) {
            return false;
        }
        this.setViewModel((JobDetailViewModel) value);
        return true;
    }

    @Override
    public final void setViewModel(JobDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in both masks, so a new view model refreshes both the detail views and the
            // dots.
            this.mDirtyFlags |= 0x8L;
        }
        // Tells property listeners that variable 32 changed before the rebind is scheduled.
        this.notifyPropertyChanged(32);
        this.requestRebind();
    }
}
