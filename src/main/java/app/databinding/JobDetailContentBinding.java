/*
 * Base for the job detail content binding. The constructor stores the views a subclass finds in
 * its layout, including an included ImageStripBinding and a photo ViewPager2, and leaves the view
 * model to the subclass's setViewModel(). It passes 3 to ViewDataBinding, which reserves three
 * observed local fields for the subclass.
 */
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

public abstract class JobDetailContentBinding extends ViewDataBinding {

    public final TextView accessText;
    public final FuriganaView addressView;
    public final LinearLayout jobDetailTopImageDotLayout;

    /**
     * Not final and not set by the constructor, so it stays null until a subclass stores a model.
     */
    public JobDetailViewModel viewModel;
    public final LinearLayout contentLayout;
    public final View jobDetailTopImageDivider;
    public final TextView topImageFooterText;
    public final TextView jobSummaryJobNameText;
    public final FuriganaView jobDetailPillLayout;
    public final TextView noteText;
    public final TextView periodText;
    public final ViewPager2 photoPager;
    public final TextView requirementText;
    public final TagLayout tagsLayout;
    /**
     * Holds an included layout's binding rather than a plain view.
     */
    public final ImageStripBinding jobSummaryJapaneseLevelView;
    public final FlexboxLayout featureLayout;
    public final TextView wageText;
    public final TextView jobSummaryTimeText;



    /**
     * The parameters come in a different order from the field declarations, so subclasses must
     * pass views in this constructor's order; swapping two TextViews or the two FuriganaViews
     * would still compile.
     */
    public JobDetailContentBinding(Object bindingComponent, View root, TextView jobSummaryJobNameText, FlexboxLayout featureLayout, TextView wageText, FuriganaView jobDetailPillLayout, LinearLayout contentLayout, FuriganaView addressView, TextView jobSummaryTimeText, TextView periodText, ImageStripBinding jobSummaryJapaneseLevelView, TextView accessText, TagLayout tagsLayout, TextView requirementText, TextView noteText, View jobDetailTopImageDivider, TextView topImageFooterText, ViewPager2 photoPager, LinearLayout jobDetailTopImageDotLayout) {
        super(bindingComponent, root, 3);
        this.jobSummaryJobNameText = jobSummaryJobNameText;
        this.featureLayout = featureLayout;
        this.wageText = wageText;
        this.jobDetailPillLayout = jobDetailPillLayout;
        this.contentLayout = contentLayout;
        this.addressView = addressView;
        this.jobSummaryTimeText = jobSummaryTimeText;
        this.periodText = periodText;
        this.jobSummaryJapaneseLevelView = jobSummaryJapaneseLevelView;
        this.accessText = accessText;
        this.tagsLayout = tagsLayout;
        this.requirementText = requirementText;
        this.noteText = noteText;
        this.jobDetailTopImageDivider = jobDetailTopImageDivider;
        this.topImageFooterText = topImageFooterText;
        this.photoPager = photoPager;
        this.jobDetailTopImageDotLayout = jobDetailTopImageDotLayout;
    }

    /**
     * Implemented by subclasses; nothing in this class reads viewModel.
     */
    public abstract void setViewModel(JobDetailViewModel ViewModel);
}
