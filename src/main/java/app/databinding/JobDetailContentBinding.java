package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.flexbox.FlexboxLayout;

import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;
import jp.taltanor.android.baito.foreign.ui.component.TagLayout;
import jp.taltanor.android.baito.foreign.ui.job.JobDetailViewModel;

/**
 * Base class for the job detail content, which binds a JobDetailViewModel and includes an image
 * strip binding.
 */
public abstract class JobDetailContentBinding extends ViewDataBinding {

    public final TextView accessText;
    public final FuriganaView addressView;
    public final LinearLayout bottomLayout;

    public JobDetailViewModel mViewModel;
    public final LinearLayout contentLayout;
    public final View divider;
    public final TextView footerText;
    public final TextView jobTitle;
    public final FuriganaView nameView;
    public final TextView noteText;
    public final TextView periodText;
    public final ViewPager2 photoPager;
    public final TextView requirementText;
    public final TagLayout routeTags;
    public final ImageStripBinding sectionBinding;
    public final FlexboxLayout tagsLayout;
    public final TextView wageText;
    public final TextView workTime;



    public JobDetailContentBinding(Object bindingComponent, View root, TextView jobTitle, FlexboxLayout tagsLayout, TextView wageText, FuriganaView nameView, LinearLayout contentLayout, FuriganaView addressView, TextView workTime, TextView periodText, ImageStripBinding sectionBinding, TextView accessText, TagLayout routeTags, TextView requirementText, TextView noteText, View divider, TextView footerText, ViewPager2 photoPager, LinearLayout bottomLayout) {
        // Allocates three observed local fields for the subclass's observables.
        super(3, root, bindingComponent);
        this.jobTitle = jobTitle;
        this.tagsLayout = tagsLayout;
        this.wageText = wageText;
        this.nameView = nameView;
        this.contentLayout = contentLayout;
        this.addressView = addressView;
        this.workTime = workTime;
        this.periodText = periodText;
        this.sectionBinding = sectionBinding;
        this.accessText = accessText;
        this.routeTags = routeTags;
        this.requirementText = requirementText;
        this.noteText = noteText;
        this.divider = divider;
        this.footerText = footerText;
        this.photoPager = photoPager;
        this.bottomLayout = bottomLayout;
    }

    /**
     * The subclass stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(JobDetailViewModel ViewModel);
}
