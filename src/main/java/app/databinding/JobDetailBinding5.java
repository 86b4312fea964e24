/*
 * Declares the views of the job detail screen as final fields, plus an abstract setter for a
 * JobDetailViewModel, and leaves the binding logic to a subclass. A subclass passes every view
 * once, by position, to the constructor, which stores each one unchanged in its matching field.
 * The value 1 given to ViewDataBinding reserves one observed local field slot, unlike the other
 * bases in this package, which pass 0.
 */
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
     * All 46 views are positional and several share a type, so a swapped argument still compiles.
     * Note that the gauges arrive as first, fourth, second, third rather than in numeric order,
     * and each gauge title follows its gauge.
     */
    public JobDetailBinding5(Object bindingComponent, View root, LinearLayout addressContainer, FuriganaView addressTitle, LinearLayout accessInfoLayout, LinearLayout routeContainer,
            FuriganaView routeTitle, FuriganaView accessTitle, MaterialButton actionButton, TextView subHeadlineText,
            TextView headlineText, TextView entryNoteText, FuriganaView entryNoteTitle, LinearLayout entryFreeContainer, LinearLayout entryShopContainer,
            JobGaugeView firstGauge, FuriganaView firstGaugeTitle, JobGaugeView fourthGauge, FuriganaView fourthGaugeTitle, JobGaugeView secondGauge, FuriganaView secondGaugeTitle,
            JobGaugeView thirdGauge, FuriganaView thirdGaugeTitle, FuriganaView gaugeSectionTitle, TagLayout benefitTagLayout, TextView salaryText, TagLayout salaryTagLayout,
            FuriganaView salaryTitle, TextView workPeriodText, FuriganaView workPeriodTitle, TextView workingHoursText, TagLayout workingHourTagLayout, FuriganaView workingHoursTitle,
            TextView workDaysText, TagLayout workDayTagLayout, FuriganaView workDaysTitle, FuriganaView conditionsTitle, TextView holidaysText, FuriganaView holidaysTitle,
            LinearLayout noticeLayout, TextView noticeText, TagLayout requirementTagLayout, TextView requirementsText, LinearLayout requirementsFreeContainer, FuriganaView requirementsTitle,
            TextView preferredText, TagLayout preferredTagLayout, FuriganaView preferredTitle) {
        // The third argument is the number of observed local fields; 1 gives the subclass one slot
        // for an observable it registers.
        super(bindingComponent, root, 1);
        this.addressContainer = addressContainer;
        this.addressTitle = addressTitle;
        this.accessInfoLayout = accessInfoLayout;
        this.routeContainer = routeContainer;
        this.routeTitle = routeTitle;
        this.accessTitle = accessTitle;
        this.actionButton = actionButton;
        this.subHeadlineText = subHeadlineText;
        this.headlineText = headlineText;
        this.entryNoteText = entryNoteText;
        this.entryNoteTitle = entryNoteTitle;
        this.entryFreeContainer = entryFreeContainer;
        this.entryShopContainer = entryShopContainer;
        this.firstGauge = firstGauge;
        this.firstGaugeTitle = firstGaugeTitle;
        this.fourthGauge = fourthGauge;
        this.fourthGaugeTitle = fourthGaugeTitle;
        this.secondGauge = secondGauge;
        this.secondGaugeTitle = secondGaugeTitle;
        this.thirdGauge = thirdGauge;
        this.thirdGaugeTitle = thirdGaugeTitle;
        this.gaugeSectionTitle = gaugeSectionTitle;
        this.benefitTagLayout = benefitTagLayout;
        this.salaryText = salaryText;
        this.salaryTagLayout = salaryTagLayout;
        this.salaryTitle = salaryTitle;
        this.workPeriodText = workPeriodText;
        this.workPeriodTitle = workPeriodTitle;
        this.workingHoursText = workingHoursText;
        this.workingHourTagLayout = workingHourTagLayout;
        this.workingHoursTitle = workingHoursTitle;
        this.workDaysText = workDaysText;
        this.workDayTagLayout = workDayTagLayout;
        this.workDaysTitle = workDaysTitle;
        this.conditionsTitle = conditionsTitle;
        this.holidaysText = holidaysText;
        this.holidaysTitle = holidaysTitle;
        this.noticeLayout = noticeLayout;
        this.noticeText = noticeText;
        this.requirementTagLayout = requirementTagLayout;
        this.requirementsText = requirementsText;
        this.requirementsFreeContainer = requirementsFreeContainer;
        this.requirementsTitle = requirementsTitle;
        this.preferredText = preferredText;
        this.preferredTagLayout = preferredTagLayout;
        this.preferredTitle = preferredTitle;
    }

    /**
     * Subclasses implement this; nothing in this class assigns viewModel.
     */
    public abstract void setViewModel(JobDetailViewModel viewModel);

    /**
     * Public and not final, unlike the views, so it stays null until a subclass or caller assigns
     * it.
     */
    public JobDetailViewModel viewModel;
    /**
     * Address and access section: containers and titles for the address, route and access info.
     * Each is set once in the constructor and never replaced.
     */
    public final LinearLayout addressContainer;
    public final FuriganaView addressTitle;
    public final LinearLayout accessInfoLayout;
    public final LinearLayout routeContainer;
    public final FuriganaView routeTitle;
    public final FuriganaView accessTitle;
    /**
     * A MaterialButton, rather than the AppCompatButton used by the button bases in this package.
     */
    public final MaterialButton actionButton;
    public final TextView subHeadlineText;
    public final TextView headlineText;
    /**
     * The entry note text and title, followed by the free and shop entry containers.
     */
    public final TextView entryNoteText;
    public final FuriganaView entryNoteTitle;
    public final LinearLayout entryFreeContainer;
    public final LinearLayout entryShopContainer;
    /**
     * Four JobGaugeView gauges, each paired with its FuriganaView title, under gaugeSectionTitle.
     * They are declared in the same first, fourth, second, third order as the parameters.
     */
    public final JobGaugeView firstGauge;
    public final FuriganaView firstGaugeTitle;
    public final JobGaugeView fourthGauge;
    public final FuriganaView fourthGaugeTitle;
    public final JobGaugeView secondGauge;
    public final FuriganaView secondGaugeTitle;
    public final JobGaugeView thirdGauge;
    public final FuriganaView thirdGaugeTitle;
    public final FuriganaView gaugeSectionTitle;
    /**
     * Several sections pair a plain TextView with a TagLayout, such as salaryText with
     * salaryTagLayout and workDaysText with workDayTagLayout. Both views are held as separate
     * fields.
     */
    public final TagLayout benefitTagLayout;
    public final TextView salaryText;
    public final TagLayout salaryTagLayout;
    public final FuriganaView salaryTitle;
    public final TextView workPeriodText;
    public final FuriganaView workPeriodTitle;
    public final TextView workingHoursText;
    public final TagLayout workingHourTagLayout;
    public final FuriganaView workingHoursTitle;
    public final TextView workDaysText;
    public final TagLayout workDayTagLayout;
    public final FuriganaView workDaysTitle;
    public final FuriganaView conditionsTitle;
    public final TextView holidaysText;
    public final FuriganaView holidaysTitle;
    public final LinearLayout noticeLayout;
    public final TextView noticeText;
    public final TagLayout requirementTagLayout;
    /**
     * The requirements and preferred sections end the list, each with text, a tag layout and a
     * title. Requirements also has its own free container.
     */
    public final TextView requirementsText;
    public final LinearLayout requirementsFreeContainer;
    public final FuriganaView requirementsTitle;
    public final TextView preferredText;
    public final TagLayout preferredTagLayout;
    public final FuriganaView preferredTitle;

}
