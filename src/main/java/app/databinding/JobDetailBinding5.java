package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;
import jp.taltanor.android.baito.foreign.ui.component.JobGaugeView;
import jp.taltanor.android.baito.foreign.ui.component.TagLayout;
import jp.taltanor.android.baito.foreign.ui.job.JobDetailViewModel;

/**
 * Job detail view binding
 * @see JobDetailViewModel
 * @see ViewDataBinding
 */
public abstract class JobDetailBinding5 extends ViewDataBinding {
    /**
     * Argument order is positional and must match how subclasses pull views out of mapBindings;
     * swapping two views of the same type compiles but binds the wrong view.
     */
    public JobDetailBinding5(Object bindingComponent, View root, LinearLayout rootLayout, FuriganaView titleView, LinearLayout leftLayout, LinearLayout rightLayout,
            FuriganaView subtitleView, FuriganaView addressView, MaterialButton applyButton, TextView deadlineText,
            TextView salaryText, TextView periodText, FuriganaView workView, LinearLayout tagsLayout, LinearLayout gaugesLayout,
            JobGaugeView gaugeOne, FuriganaView detailOne, JobGaugeView gaugeTwo, FuriganaView detailTwo, JobGaugeView gaugeThree, FuriganaView detailThree,
            JobGaugeView gaugeFour, FuriganaView detailFour, FuriganaView detailFive, TagLayout tagsOne, TextView tagTextOne, TagLayout tagsTwo,
            FuriganaView detailSix, TextView tagTextTwo, FuriganaView detailSeven, TextView tagTextThree, TagLayout tagsThree, FuriganaView detailEight,
            TextView tagTextFour, TagLayout tagsFour, FuriganaView detailNine, FuriganaView detailTen, TextView tagTextFive, FuriganaView detailEleven,
            LinearLayout extraLayout, TextView extraText, TagLayout extraTags, TextView extraTextTwo, LinearLayout extraLayoutTwo, FuriganaView extraDetail,
            TextView extraTextThree, TagLayout extraTagsTwo, FuriganaView extraDetailTwo) {
        // One local field id is reserved, so a subclass can observe a single field, presumably
        // something from the view model.
        super(1, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.subtitleView = subtitleView;
        this.addressView = addressView;
        this.applyButton = applyButton;
        this.deadlineText = deadlineText;
        this.salaryText = salaryText;
        this.periodText = periodText;
        this.workView = workView;
        this.tagsLayout = tagsLayout;
        this.gaugesLayout = gaugesLayout;
        this.gaugeOne = gaugeOne;
        this.detailOne = detailOne;
        this.gaugeTwo = gaugeTwo;
        this.detailTwo = detailTwo;
        this.gaugeThree = gaugeThree;
        this.detailThree = detailThree;
        this.gaugeFour = gaugeFour;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.tagsOne = tagsOne;
        this.tagTextOne = tagTextOne;
        this.tagsTwo = tagsTwo;
        this.detailSix = detailSix;
        this.tagTextTwo = tagTextTwo;
        this.detailSeven = detailSeven;
        this.tagTextThree = tagTextThree;
        this.tagsThree = tagsThree;
        this.detailEight = detailEight;
        this.tagTextFour = tagTextFour;
        this.tagsFour = tagsFour;
        this.detailNine = detailNine;
        this.detailTen = detailTen;
        this.tagTextFive = tagTextFive;
        this.detailEleven = detailEleven;
        this.extraLayout = extraLayout;
        this.extraText = extraText;
        this.extraTags = extraTags;
        this.extraTextTwo = extraTextTwo;
        this.extraLayoutTwo = extraLayoutTwo;
        this.extraDetail = extraDetail;
        this.extraTextThree = extraTextThree;
        this.extraTagsTwo = extraTagsTwo;
        this.extraDetailTwo = extraDetailTwo;
    }

    /**
     * Subclasses store the model in viewModel and request a rebind; the views are refreshed from
     * it only on the next binding pass.
     */
    public abstract void setViewModel(JobDetailViewModel viewModel);

    /**
     * Left non-final and starts as null until setViewModel is called; binding code has to cope
     * with null before then.
     */
    public JobDetailViewModel viewModel;
    public final LinearLayout rootLayout;
    public final FuriganaView titleView;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final FuriganaView subtitleView;
    public final FuriganaView addressView;
    public final MaterialButton applyButton;
    public final TextView deadlineText;
    public final TextView salaryText;
    public final TextView periodText;
    public final FuriganaView workView;
    public final LinearLayout tagsLayout;
    public final LinearLayout gaugesLayout;
    public final JobGaugeView gaugeOne;
    public final FuriganaView detailOne;
    public final JobGaugeView gaugeTwo;
    public final FuriganaView detailTwo;
    public final JobGaugeView gaugeThree;
    public final FuriganaView detailThree;
    public final JobGaugeView gaugeFour;
    public final FuriganaView detailFour;
    public final FuriganaView detailFive;
    public final TagLayout tagsOne;
    public final TextView tagTextOne;
    public final TagLayout tagsTwo;
    public final FuriganaView detailSix;
    public final TextView tagTextTwo;
    public final FuriganaView detailSeven;
    public final TextView tagTextThree;
    public final TagLayout tagsThree;
    public final FuriganaView detailEight;
    public final TextView tagTextFour;
    public final TagLayout tagsFour;
    public final FuriganaView detailNine;
    public final FuriganaView detailTen;
    public final TextView tagTextFive;
    public final FuriganaView detailEleven;
    public final LinearLayout extraLayout;
    public final TextView extraText;
    public final TagLayout extraTags;
    public final TextView extraTextTwo;
    public final LinearLayout extraLayoutTwo;
    public final FuriganaView extraDetail;
    public final TextView extraTextThree;
    public final TagLayout extraTagsTwo;
    public final FuriganaView extraDetailTwo;

}
