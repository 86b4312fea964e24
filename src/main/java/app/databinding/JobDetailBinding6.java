/*
 * Fills the job-detail screen from a JobDetailViewModel. setViewModel stores the model and sets a
 * dirty bit. executeBindings then reads the JobDetailLayout from the model's LiveData and derives
 * texts, tag lists, gauge levels and visibility flags from its JobDetail. It writes them into the
 * views the parent binding holds and inflates rows per shop, free entry and free requirement. The
 * LiveData is observed under local id 0, so each new value reaches onFieldChange, sets another bit
 * and leads to a fresh pass. mDirtyFlags, guarded by the instance lock, is the state these calls
 * share.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.util.ViewBindingAdapter;
import app.ext.ViewTransitionsKt;
import app.jobdetail.JobDetailLayout;
import androidx.core.content.ContextCompat;
import jp.taltanor.android.baito.Foreign.R;
import jp.taltanor.android.baito.foreign.model.JobDetail;
import jp.taltanor.android.baito.foreign.model.JobEntryFree;
import jp.taltanor.android.baito.foreign.model.JobRequirementsFree;
import jp.taltanor.android.baito.foreign.model.JobShop;
import jp.taltanor.android.baito.foreign.ui.component.FuriganaView;
import jp.taltanor.android.baito.foreign.ui.component.JobGaugeView;
import jp.taltanor.android.baito.foreign.ui.component.TagLayout;
import jp.taltanor.android.baito.foreign.ui.job.JobDetailViewModel;
import jp.taltanor.android.baito.foreign.ui.job.LayoutChangeLinkListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.text.Regex;

/**
 * 求人詳細の表示Binding
 */
public final class JobDetailBinding6 extends JobDetailBinding5  {

    /**
     * Assigns the guideline and title ids to slots 47 to 50 of the 51-slot array that mapBindings
     * fills; the remaining slots, 0 to 46, are the views the private constructor casts and passes
     * on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Created lazily in executeBindings and reused on later passes; only its viewModel field is
     * refreshed, and it is handed to every shop row's layout-change listener.
     */
    public ViewModelHolder listener;

    // 0x1: viewModel.uiState, 0x2: viewModel, 0x4: 全体の再バインド
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.job_more_guideline_left, 47);
        sViewsWithIds.put(R.id.job_more_guideline_right, 48);
        sViewsWithIds.put(R.id.job_pr_title, 49);
        sViewsWithIds.put(R.id.job_entry_title, 50);
    }

    /**
     * The slot count of 51 covers indices 0 to 50, the highest being job_entry_title.
     */
    public JobDetailBinding6( View root, DataBindingComponent bindingComponent ) {
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 51, null, sViewsWithIds ) );
    }

    // mapBindings の結果から各Viewを取り出して親クラスへ渡す
    private JobDetailBinding6( DataBindingComponent bindingComponent, View root, Object[] bindings ) {
        // The casts depend on the slot order of mapBindings; a slot index that no longer matches
        // the layout can fail here with a ClassCastException or pass the wrong view to the parent.
        super( bindingComponent, root, (LinearLayout) bindings[39], (FuriganaView) bindings[38], (LinearLayout) bindings[42], (LinearLayout) bindings[41], (FuriganaView) bindings[40], (FuriganaView) bindings[37], (MaterialButton) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[46], (FuriganaView) bindings[45], (LinearLayout) bindings[43], (LinearLayout) bindings[44], (JobGaugeView) bindings[8], (FuriganaView) bindings[7], (JobGaugeView) bindings[14], (FuriganaView) bindings[13], (JobGaugeView) bindings[10], (FuriganaView) bindings[9], (JobGaugeView) bindings[12], (FuriganaView) bindings[11], (FuriganaView) bindings[6], (TagLayout) bindings[29], (TextView) bindings[17], (TagLayout) bindings[18], (FuriganaView) bindings[16], (TextView) bindings[23], (FuriganaView) bindings[22], (TextView) bindings[20], (TagLayout) bindings[21], (FuriganaView) bindings[19], (TextView) bindings[25], (TagLayout) bindings[26], (FuriganaView) bindings[24], (FuriganaView) bindings[15], (TextView) bindings[28], (FuriganaView) bindings[27], (LinearLayout) bindings[3], (TextView) bindings[4], (TagLayout) bindings[31], (TextView) bindings[32], (LinearLayout) bindings[36], (FuriganaView) bindings[30], (TextView) bindings[35], (TagLayout) bindings[34], (FuriganaView) bindings[33] );
        // Tags are cleared once mapping is done; the root ConstraintLayout gets the same treatment
        // below, and the binding is then stored under R.id.dataBinding so DataBindingUtil can find
        // it from the root view.
        this.addressContainer.setTag( null );
        this.addressTitle.setTag( null );
        this.accessInfoLayout.setTag( null );
        this.routeContainer.setTag( null );
        this.routeTitle.setTag( null );
        this.accessTitle.setTag( null );
        this.actionButton.setTag( null );
        this.subHeadlineText.setTag( null );
        this.headlineText.setTag( null );
        this.entryNoteText.setTag( null );
        this.entryNoteTitle.setTag( null );
        this.entryFreeContainer.setTag( null );
        this.entryShopContainer.setTag( null );
        this.firstGauge.setTag( null );
        this.firstGaugeTitle.setTag( null );
        this.fourthGauge.setTag( null );
        this.fourthGaugeTitle.setTag( null );
        this.secondGauge.setTag( null );
        this.secondGaugeTitle.setTag( null );
        this.thirdGauge.setTag( null );
        this.thirdGaugeTitle.setTag( null );
        this.gaugeSectionTitle.setTag( null );
        this.benefitTagLayout.setTag( null );
        this.salaryText.setTag( null );
        this.salaryTagLayout.setTag( null );
        this.salaryTitle.setTag( null );
        this.workPeriodText.setTag( null );
        this.workPeriodTitle.setTag( null );
        this.workingHoursText.setTag( null );
        this.workingHourTagLayout.setTag( null );
        this.workingHoursTitle.setTag( null );
        this.workDaysText.setTag( null );
        this.workDayTagLayout.setTag( null );
        this.workDaysTitle.setTag( null );
        this.conditionsTitle.setTag( null );
        this.holidaysText.setTag( null );
        this.holidaysTitle.setTag( null );
        this.noticeLayout.setTag( null );
        this.noticeText.setTag( null );
        this.requirementTagLayout.setTag( null );
        this.requirementsText.setTag( null );
        this.requirementsFreeContainer.setTag( null );
        this.requirementsTitle.setTag( null );
        this.preferredText.setTag( null );
        this.preferredTagLayout.setTag( null );
        this.preferredTitle.setTag( null );
        ((ConstraintLayout) bindings[0]).setTag( null );
        root.setTag( R.id.dataBinding, this );
        // Sets bit 0x4 and requests a rebind, so the first pass fills every view even before a
        // view model exists; with none, every section is hidden and every gauge is at level 0.
        this.invalidateAll();
    }

    /**
     * Computes every value first and then writes all views in one block, so the views see a
     * single, consistent JobDetail per pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a setViewModel call or LiveData change
        // arriving mid-bind sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so the whole pass uses one model, even if setViewModel runs
        // during it.
        JobDetailViewModel viewModel = this.viewModel;
        // Any of the bits 0x1, 0x2 and 0x4 recomputes everything; there is no per-bit handling.
        // Example: a LiveData update leaves 0x1, and 0x1 & 7 = 1 gives a full pass.
        long changedFlags = dirtyFlags & 7L;
        // Each local below is assigned on every branch, as Java requires before the shared
        // view-update block can read it.
        ViewModelHolder holder;
        List<JobShop> shops;
        boolean routeVisible;
        boolean headlineVisible;
        boolean entryNoteVisible;
        boolean accessInfoVisible;
        boolean noticeVisible;
        boolean secondGaugeVisible;
        boolean holidaysVisible;
        boolean preferredVisible;
        boolean accessTitleVisible;
        boolean addressVisible;
        Iterable<JobEntryFree> entryFrees;
        boolean firstGaugeVisible;
        boolean workPeriodVisible;
        boolean workDaysVisible;
        int fourthGaugeLevel;
        String preferredConditions;
        String workDays;
        List<String> preferredConditionTags;
        String requirements;
        List<String> requirementTags;
        String workPeriod;
        List<String> workingHourTags;
        boolean actionButtonVisible;
        String subHeadline;
        String notice;
        boolean requirementsFreeVisible;
        boolean conditionsVisible;
        boolean requirementsVisible;
        boolean fourthGaugeVisible;
        boolean requirementsTitleVisible;
        int firstGaugeLevel;
        boolean workingHoursVisible;
        boolean requirementTagsVisible;
        String workingHours;
        boolean gaugeSectionVisible;
        List<JobRequirementsFree> requirementsFrees;
        boolean entryFreeVisible;
        String headline;
        boolean salaryVisible;
        boolean thirdGaugeVisible;
        boolean entryShopVisible;
        String entryNote;
        String holidays;
        List<String> salaryTags;
        String salary;
        List<String> benefitTags;
        boolean benefitTagsVisible;
        int thirdGaugeLevel;
        int secondGaugeLevel;
        if (changedFlags != 0L) {
            androidx.lifecycle.LiveData<JobDetailLayout> uiStateData;
            // With a view model, the shared holder is created once and pointed at the current
            // model; with none, holder stays null and the shop rows get a null holder.
            if (viewModel != null) {
                uiStateData = viewModel.getJobDetail();
                holder = listener;
                if (holder == null) {
                    holder = new ViewModelHolder();
                    listener = holder;
                }
                holder.viewModel = viewModel;
            } else {
                uiStateData = null;
                holder = null;
            }
            // Observes the LiveData under local id 0, the id onFieldChange checks; a null argument
            // drops any earlier registration, and a different LiveData replaces it.
            updateLiveDataRegistration(0, uiStateData);
            JobDetailLayout uiState;
            if (uiStateData != null) {
                // The current value is read directly; a LiveData with no value yet gives null and
                // leads to the all-hidden branch.
                uiState = uiStateData.getValue();
            } else {
                uiState = null;
            }
            JobDetail jobDetail;
            if (uiState != null) {
                jobDetail = uiState.getJobDetail();
            } else {
                jobDetail = null;
            }
            Integer fourthGaugeValue;
            Integer firstGaugeValue;
            Integer secondGaugeValue;
            Integer thirdGaugeValue;
            if (jobDetail != null) {
                // getEntryFree, getShop, getRequirementsApplyRequirementsKodawari and
                // getRequirementsFree are dereferenced without a null check here and below, so
                // JobDetail must return non-null lists; the string fields and the offerInfo tags
                // are null-checked.
                entryFreeVisible = !jobDetail.getEntryFree().isEmpty();
                salaryTags = jobDetail.getOfferSalaryKodawari();
                notice = jobDetail.getOfferInfo();
                Collection<String> benefitTagValues = jobDetail.getOfferInfoKodawari();
                benefitTagsVisible = !(benefitTagValues == null || benefitTagValues.isEmpty());
                workingHourTags = jobDetail.getOfferWeekKodawari();
                entryShopVisible = !jobDetail.getShop().isEmpty();
                shops = jobDetail.getShop();
                routeVisible = jobDetail.getHasShopWithRouteVisible();
                fourthGaugeValue = jobDetail.getGaugeMemberCount();
                requirementTagsVisible = !jobDetail.getRequirementsApplyRequirementsKodawari().isEmpty();
                String requirementsValue = jobDetail.getRequirementsNote();
                // The requirements heading shows when any of three parts exists: a note, welfare
                // content per getHasRequirementsWelfare, or at least one free requirement.
                // Example: an empty note, no welfare and one free item give true.
                requirementsTitleVisible = !(requirementsValue == null || requirementsValue.length() == 0)
                        || jobDetail.getHasRequirementsWelfare() || !jobDetail.getRequirementsFree().isEmpty();
                String workingHoursValue = jobDetail.getOfferShift();
                workingHoursVisible = !(workingHoursValue == null || workingHoursValue.length() == 0);
                requirementsFrees = jobDetail.getRequirementsFree();
                Integer thirdGaugeCheck = jobDetail.getGaugeSex();
                thirdGaugeVisible = thirdGaugeCheck != null;
                // Each gauge shows only when its value is non-null, and the section heading shows
                // when at least one of the four does. Example: with only getGaugeSex set, the
                // third gauge and the heading show and the other three gauges stay hidden.
                gaugeSectionVisible = jobDetail.getGaugeAge() != null || jobDetail.getGaugePersonality() != null
                        || thirdGaugeCheck != null || jobDetail.getGaugeMemberCount() != null;
                fourthGaugeVisible = jobDetail.getGaugeMemberCount() != null;
                String salaryValue = jobDetail.getOfferSalary();
                salaryVisible = !(salaryValue == null || salaryValue.length() == 0);
                headline = jobDetail.getCatchCopyTitle();
                workingHours = jobDetail.getOfferShift();
                workDays = jobDetail.getOfferWeek();
                // Headline and sub-headline share one flag that needs both title and content to be
                // non-empty. Example: a title with empty content hides both texts, though the
                // title has a value.
                if (!(headline == null || headline.length() == 0)) {
                    String subHeadlineValue = jobDetail.getCatchCopyContent();
                    if (!(subHeadlineValue == null || subHeadlineValue.length() == 0)) {
                        headlineVisible = true;
                    } else {
                        headlineVisible = false;
                    }
                } else {
                    headlineVisible = false;
                }
                String requirementsCheck = jobDetail.getRequirementsNote();
                requirementsVisible = !(requirementsCheck == null || requirementsCheck.length() == 0);
                // JobDetail carries the holidays inside offerWeek (the work days text), so the
                // holidays row has no value of its own and stays hidden.
                holidays = null;
                String entryNoteValue = jobDetail.getEntryBusiness();
                entryNoteVisible = !(entryNoteValue == null || entryNoteValue.length() == 0);
                // 募集条件の項目がひとつでも入っていれば見出しを表示する
                String salaryCheck = jobDetail.getOfferSalary();
                // Equivalent to an OR over salary, shift, period, week, holidays and the offerInfo
                // tags; holidays was set to null above, so that check never passes and the heading
                // depends on the other five.
                if (salaryCheck == null || salaryCheck.length() == 0) {
                    String workingHoursCheck = jobDetail.getOfferShift();
                    if (workingHoursCheck == null || workingHoursCheck.length() == 0) {
                        String workPeriodCheck = jobDetail.getOfferPeriod();
                        if (workPeriodCheck == null || workPeriodCheck.length() == 0) {
                            String workDaysCheck = jobDetail.getOfferWeek();
                            if (workDaysCheck == null || workDaysCheck.length() == 0) {
                                String holidaysCheck = holidays;
                                if (holidaysCheck == null || holidaysCheck.length() == 0) {
                                    Collection<String> benefitTagCheck = jobDetail.getOfferInfoKodawari();
                                    if (benefitTagCheck == null || benefitTagCheck.isEmpty()) {
                                        conditionsVisible = false;
                                    } else {
                                        conditionsVisible = true;
                                    }
                                } else {
                                    conditionsVisible = true;
                                }
                            } else {
                                conditionsVisible = true;
                            }
                        } else {
                            conditionsVisible = true;
                        }
                    } else {
                        conditionsVisible = true;
                    }
                } else {
                    conditionsVisible = true;
                }
                subHeadline = jobDetail.getCatchCopyContent();
                requirementsFreeVisible = !jobDetail.getRequirementsFree().isEmpty();
                firstGaugeValue = jobDetail.getGaugeAge();
                entryNote = jobDetail.getEntryBusiness();
                accessInfoVisible = jobDetail.getHasShopWithLocation();
                workPeriod = jobDetail.getOfferPeriod();
                String noticeValue = jobDetail.getOfferInfo();
                noticeVisible = !(noticeValue == null || noticeValue.length() == 0);
                salary = jobDetail.getOfferSalary();
                preferredConditions = jobDetail.getRequirementsWelfare();
                secondGaugeValue = jobDetail.getGaugePersonality();
                preferredConditionTags = jobDetail.getRequirementsWelfareKodawari();
                benefitTags = jobDetail.getOfferInfoKodawari();
                if (secondGaugeValue != null) {
                    secondGaugeVisible = true;
                } else {
                    secondGaugeVisible = false;
                }
                requirements = jobDetail.getRequirementsNote();
                String holidaysValue = holidays;
                holidaysVisible = !(holidaysValue == null || holidaysValue.length() == 0);
                thirdGaugeValue = jobDetail.getGaugeSex();
                preferredVisible = jobDetail.getHasRequirementsWelfare();
                // The access heading shows when any of its three parts can: a published address, a
                // visible route or a location; the location flag alone also drives
                // accessInfoLayout and the action button.
                accessTitleVisible = jobDetail.getHasPublishedShop() || jobDetail.getHasShopWithRouteVisible() || jobDetail.getHasShopWithLocation();
                addressVisible = jobDetail.getHasPublishedShop();
                requirementTags = jobDetail.getRequirementsApplyRequirementsKodawari();
                entryFrees = jobDetail.getEntryFree();
                firstGaugeVisible = jobDetail.getGaugeAge() != null;
                String workPeriodValue = jobDetail.getOfferPeriod();
                workPeriodVisible = !(workPeriodValue == null || workPeriodValue.length() == 0);
                String workDaysValue = jobDetail.getOfferWeek();
                workDaysVisible = !(workDaysValue == null || workDaysValue.length() == 0);
                actionButtonVisible = jobDetail.getHasShopWithLocation();
            } else {
                // No JobDetail, whether from a missing view model, a null LiveData value or a null
                // getJobDetail, hides every section and clears every text and tag list.
                benefitTags = null;
                actionButtonVisible = false;
                requirementTagsVisible = false;
                requirementsTitleVisible = false;
                entryFreeVisible = false;
                salaryTags = null;
                notice = null;
                benefitTagsVisible = false;
                workingHourTags = null;
                entryShopVisible = false;
                shops = null;
                routeVisible = false;
                fourthGaugeValue = null;
                workingHoursVisible = false;
                requirementsFrees = null;
                thirdGaugeVisible = false;
                gaugeSectionVisible = false;
                salaryVisible = false;
                fourthGaugeVisible = false;
                workingHours = null;
                headline = null;
                headlineVisible = false;
                requirementsVisible = false;
                holidays = null;
                entryNoteVisible = false;
                conditionsVisible = false;
                subHeadline = null;
                requirementsFreeVisible = false;
                firstGaugeValue = null;
                accessInfoVisible = false;
                entryNote = null;
                workPeriod = null;
                noticeVisible = false;
                salary = null;
                preferredConditions = null;
                workDays = null;
                preferredConditionTags = null;
                secondGaugeVisible = false;
                secondGaugeValue = null;
                requirements = null;
                holidaysVisible = false;
                preferredVisible = false;
                accessTitleVisible = false;
                addressVisible = false;
                thirdGaugeValue = null;
                requirementTags = null;
                entryFrees = null;
                firstGaugeVisible = false;
                workPeriodVisible = false;
                workDaysVisible = false;
            }
            // Null gauge values become level 0, and the matching visibility is false in that case,
            // so a hidden gauge always holds level 0. Example: getGaugeAge null gives
            // firstGaugeLevel 0 and hides firstGauge.
            fourthGaugeLevel = fourthGaugeValue == null ? 0 : fourthGaugeValue.intValue();
            firstGaugeLevel = firstGaugeValue == null ? 0 : firstGaugeValue.intValue();
            secondGaugeLevel = secondGaugeValue == null ? 0 : secondGaugeValue.intValue();
            thirdGaugeLevel = thirdGaugeValue == null ? 0 : thirdGaugeValue.intValue();
        } else {
            // Reached only when no flag bit is set; these values only satisfy definite assignment,
            // since the block below is skipped for the same condition.
            benefitTags = null;
            subHeadline = null;
            salary = null;
            firstGaugeLevel = 0;
            headline = null;
            holder = null;
            salaryTags = null;
            secondGaugeLevel = 0;
            benefitTagsVisible = false;
            thirdGaugeLevel = 0;
            entryNote = null;
            shops = null;
            routeVisible = false;
            fourthGaugeLevel = 0;
            actionButtonVisible = false;
            entryFreeVisible = false;
            entryShopVisible = false;
            workingHoursVisible = false;
            requirementsFrees = null;
            thirdGaugeVisible = false;
            requirementsTitleVisible = false;
            gaugeSectionVisible = false;
            salaryVisible = false;
            headlineVisible = false;
            fourthGaugeVisible = false;
            requirementTagsVisible = false;
            entryNoteVisible = false;
            requirementsVisible = false;
            notice = null;
            conditionsVisible = false;
            requirementsFreeVisible = false;
            accessInfoVisible = false;
            holidays = null;
            workingHourTags = null;
            noticeVisible = false;
            workingHours = null;
            workPeriod = null;
            secondGaugeVisible = false;
            holidaysVisible = false;
            preferredVisible = false;
            accessTitleVisible = false;
            addressVisible = false;
            entryFrees = null;
            firstGaugeVisible = false;
            workPeriodVisible = false;
            workDaysVisible = false;
            preferredConditions = null;
            workDays = null;
            preferredConditionTags = null;
            requirements = null;
            requirementTags = null;
        }
        // All views are written together; most repeating containers are emptied first and refilled
        // from the new lists rather than updated row by row.
        if (changedFlags != 0L) {
            LinearLayout addressContainer = this.addressContainer;
            addressContainer.removeAllViews();
            if (shops != null) {
                LayoutInflater inflater = LayoutInflater.from(addressContainer.getContext());
                for (JobShop shop : shops) {
                    AbstractTextBinding item = (AbstractTextBinding) DataBindingUtil.inflate(inflater,
                            R.layout.layout_job_detail_access_address_item, addressContainer, false, null);
                    // A single shop shows its address alone; with several, each line is prefixed
                    // by the shop name in full-width brackets and the first three characters are
                    // coloured accent pink. Example: name "AB" and address "X" give "（AB）X", with
                    // "（AB" coloured.
                    if (shops.size() == 1) {
                        item.textView.setText(shop.getLocationAddress());
                    } else {
                        String text = "\uff08" + shop.getLocationShopName() + "\uff09" + shop.getLocationAddress();
                        SpannableStringBuilder builder = new SpannableStringBuilder(text);
                        Context context = addressContainer.getContext();
                        int color = ContextCompat.getColor(context, R.color.accent_pink);
                        builder.setSpan(new ForegroundColorSpan(color), 0, 3, 0);
                        item.textView.setText(SpannableString.valueOf(builder));
                    }
                    addressContainer.addView(item.getRoot());
                }
            }
            // The address rows and title follow getHasPublishedShop, however many rows were added
            // above.
            ViewBindingAdapter.setVisible(this.addressContainer, addressVisible);
            ViewBindingAdapter.setVisible(this.addressTitle, addressVisible);
            ViewBindingAdapter.setVisible(accessInfoLayout, accessInfoVisible);
            LinearLayout routeContainer = this.routeContainer;
            routeContainer.removeAllViews();
            if (shops != null) {
                LayoutInflater inflater = LayoutInflater.from(routeContainer.getContext());
                Iterator<JobShop> iterator = shops.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    JobShop shop = iterator.next();
                    AbstractTagBinding item = (AbstractTagBinding) DataBindingUtil.inflate(inflater,
                            R.layout.layout_job_detail_access_route_item, routeContainer, false, null);
                    // Only the first route row gets the margin override, with 0 and 13 in the
                    // second and fourth positions of setMargins and null elsewhere; later rows
                    // keep their layout margins.
                    if (index == 0) {
                        LinearLayout accessLayout = item.container;
                        ViewTransitionsKt.setMargins(accessLayout, null, 0, null, 13);
                    }
                    // One shop shows its route as is; several shops get the route with its
                    // bracketed parts stripped, the shop name prefixed in full-width brackets and
                    // the first three characters coloured, as in the address list.
                    if (shops.size() == 1) {
                        item.label.setText(shop.getRoute());
                    } else {
                        // 括弧書きの部分を取り除いて表示する
                        Regex regex = new Regex("\\(.*?\\)");
                        StringBuilder builder = new StringBuilder().append('\uff08').append(shop.getLocationShopName()).append('\uff09');
                        String access = shop.getRoute();
                        // Regex.replace removes every match, and the lazy .*? stops at the first
                        // closing bracket, so "A (1) B (2)" becomes "A  B " rather than "A ".
                        String text = builder.append(access != null ? regex.replace(access, "") : null).toString();
                        SpannableStringBuilder spannable = new SpannableStringBuilder(text);
                        Context context = routeContainer.getContext();
                        int color = ContextCompat.getColor(context, R.color.accent_pink);
                        spannable.setSpan(new ForegroundColorSpan(color), 0, 3, 0);
                        item.label.setText(SpannableString.valueOf(spannable));
                    }
                    // Route tags are set per shop, whichever text form the shop gets.
                    item.tagLayout.setValues(shop.getRouteKodawari());
                    routeContainer.addView(item.getRoot());
                    index++;
                }
            }
            // Route rows and title follow getHasShopWithRouteVisible, so rows built above can
            // still be hidden.
            ViewBindingAdapter.setVisible(this.routeContainer, routeVisible);
            ViewBindingAdapter.setVisible(routeTitle, routeVisible);
            ViewBindingAdapter.setVisible(this.accessTitle, accessTitleVisible);
            ViewBindingAdapter.setVisible(this.actionButton, actionButtonVisible);
            TextViewBindingAdapter.setText(this.subHeadlineText, subHeadline);
            ViewBindingAdapter.setVisible(this.subHeadlineText, headlineVisible);
            TextViewBindingAdapter.setText(headlineText, headline);
            ViewBindingAdapter.setVisible(headlineText, headlineVisible);
            TextViewBindingAdapter.setText(entryNoteText, entryNote);
            ViewBindingAdapter.setVisible(entryNoteText, entryNoteVisible);
            ViewBindingAdapter.setVisible(entryNoteTitle, entryNoteVisible);
            LinearLayout entryFreeContainer = this.entryFreeContainer;
            entryFreeContainer.removeAllViews();
            if (entryFrees != null) {
                LayoutInflater inflater = LayoutInflater.from(entryFreeContainer.getContext());
                int index = 0;
                for (JobEntryFree free : entryFrees) {
                    BaseJobEntryBinding item = (BaseJobEntryBinding) DataBindingUtil.inflate(inflater,
                            R.layout.layout_job_detail_entry_free_item, entryFreeContainer, false, null);
                    // Each free-entry row receives its JobEntryFree through setJobEntry; as with
                    // routes, only row 0 gets the margin override.
                    if (index == 0) {
                        LinearLayout entryFreeLayout = item.contentLayout;
                        ViewTransitionsKt.setMargins(entryFreeLayout, null, 0, null, 13);
                    }
                    item.setJobEntry(free);
                    entryFreeContainer.addView(item.getRoot());
                    index++;
                }
            }
            ViewBindingAdapter.setVisible(this.entryFreeContainer, entryFreeVisible);
            ViewBindingAdapter.setVisible(this.entryShopContainer, entryShopVisible);
            LinearLayout entryShopContainer = this.entryShopContainer;
            if (shops != null) {
                LayoutInflater inflater = LayoutInflater.from(entryShopContainer.getContext());
                entryShopContainer.removeAllViews();
                for (JobShop shop : shops) {
                    JobShopBaseBinding item = (JobShopBaseBinding) DataBindingUtil.inflate(inflater,
                            R.layout.layout_job_detail_entry_shop_item, entryShopContainer, false, null);
                    item.setJobShop(shop);
                    entryShopContainer.addView(item.getRoot());
                    View itemRoot = item.getRoot();
                    // Each freshly inflated shop row gets a LayoutChangeLinkListener built from
                    // the row binding and the shared holder, which is null when no view model is
                    // set.
                    itemRoot.addOnLayoutChangeListener(new LayoutChangeLinkListener(item, holder));
                }
            }
            // Levels are pushed whether or not the gauge is shown; because a hidden gauge always
            // has level 0, it never keeps a stale level.
            firstGauge.setGaugeValue(firstGaugeLevel);
            ViewBindingAdapter.setVisible(firstGauge, firstGaugeVisible);
            ViewBindingAdapter.setVisible(this.firstGaugeTitle, firstGaugeVisible);
            this.fourthGauge.setGaugeValue(fourthGaugeLevel);
            ViewBindingAdapter.setVisible(this.fourthGauge, fourthGaugeVisible);
            ViewBindingAdapter.setVisible(this.fourthGaugeTitle, fourthGaugeVisible);
            this.secondGauge.setGaugeValue(secondGaugeLevel);
            ViewBindingAdapter.setVisible(this.secondGauge, secondGaugeVisible);
            ViewBindingAdapter.setVisible(this.secondGaugeTitle, secondGaugeVisible);
            this.thirdGauge.setGaugeValue(thirdGaugeLevel);
            ViewBindingAdapter.setVisible(this.thirdGauge, thirdGaugeVisible);
            ViewBindingAdapter.setVisible(this.thirdGaugeTitle, thirdGaugeVisible);
            ViewBindingAdapter.setVisible(this.gaugeSectionTitle, gaugeSectionVisible);
            this.benefitTagLayout.setValues(benefitTags);
            ViewBindingAdapter.setVisible(this.benefitTagLayout, benefitTagsVisible);
            TextViewBindingAdapter.setText(this.salaryText, salary);
            ViewBindingAdapter.setVisible(this.salaryText, salaryVisible);
            // Salary text, tag layout and title all follow the salary string, so tags alone, with
            // an empty salary, stay hidden.
            this.salaryTagLayout.setValues(salaryTags);
            ViewBindingAdapter.setVisible(this.salaryTagLayout, salaryVisible);
            ViewBindingAdapter.setVisible(this.salaryTitle, salaryVisible);
            TextViewBindingAdapter.setText(workPeriodText, workPeriod);
            ViewBindingAdapter.setVisible(workPeriodText, workPeriodVisible);
            ViewBindingAdapter.setVisible(this.workPeriodTitle, workPeriodVisible);
            TextViewBindingAdapter.setText(this.workingHoursText, workingHours);
            ViewBindingAdapter.setVisible(this.workingHoursText, workingHoursVisible);
            workingHourTagLayout.setValues(null);
            ViewBindingAdapter.setVisible(workingHourTagLayout, workingHoursVisible);
            ViewBindingAdapter.setVisible(workingHoursTitle, workingHoursVisible);
            TextViewBindingAdapter.setText(workDaysText, workDays);
            ViewBindingAdapter.setVisible(workDaysText, workDaysVisible);
            // The work-day tag layout receives the offerWeek tags and follows the work days text's
            // visibility.
            workDayTagLayout.setValues(workingHourTags);
            ViewBindingAdapter.setVisible(workDayTagLayout, workDaysVisible);
            ViewBindingAdapter.setVisible(workDaysTitle, workDaysVisible);
            ViewBindingAdapter.setVisible(conditionsTitle, conditionsVisible);
            TextViewBindingAdapter.setText(holidaysText, holidays);
            ViewBindingAdapter.setVisible(holidaysText, holidaysVisible);
            ViewBindingAdapter.setVisible(holidaysTitle, holidaysVisible);
            // noticeLayout shows or hides the notice as a whole; noticeText only receives the
            // text.
            ViewBindingAdapter.setVisible(noticeLayout, noticeVisible);
            TextViewBindingAdapter.setText(noticeText, notice);
            // The requirement tags have their own flag from the tag list, while the requirements
            // text follows the note.
            requirementTagLayout.setValues(requirementTags);
            ViewBindingAdapter.setVisible(requirementTagLayout, requirementTagsVisible);
            TextViewBindingAdapter.setText(requirementsText, requirements);
            ViewBindingAdapter.setVisible(requirementsText, requirementsVisible);
            LinearLayout requirementsFreeContainer = this.requirementsFreeContainer;
            requirementsFreeContainer.removeAllViews();
            if (requirementsFrees != null) {
                LayoutInflater inflater = LayoutInflater.from(requirementsFreeContainer.getContext());
                // Each free requirement becomes a row showing its title and content; the
                // container's visibility uses the emptiness check made earlier.
                for (JobRequirementsFree free : requirementsFrees) {
                    JobRequirementsBindingBase item = (JobRequirementsBindingBase) DataBindingUtil.inflate(inflater,
                            R.layout.layout_job_detail_requirements_free_item, requirementsFreeContainer, false, null);
                    item.titleView.setText(free.getTitle());
                    item.contentView.setText(free.getContent());
                    requirementsFreeContainer.addView(item.getRoot());
                }
            }
            ViewBindingAdapter.setVisible(this.requirementsFreeContainer, requirementsFreeVisible);
            ViewBindingAdapter.setVisible(requirementsTitle, requirementsTitleVisible);
            TextViewBindingAdapter.setText(preferredText, preferredConditions);
            // The preferred text, tags and title all follow getHasRequirementsWelfare, not whether
            // the welfare text or tags are non-empty.
            ViewBindingAdapter.setVisible(preferredText, preferredVisible);
            preferredTagLayout.setValues(preferredConditionTags);
            ViewBindingAdapter.setVisible(preferredTagLayout, preferredVisible);
            ViewBindingAdapter.setVisible(preferredTitle, preferredVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since the constructor's
            // invalidateAll leaves bit 0x4 set.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; a pass treats the low three bits alike, so dropping 0x1 or
            // 0x2 here loses nothing.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local id 0, the LiveData registered in executeBindings, is handled; fieldId 0 sets
        // bit 0x1 and returns true, so the framework requests a rebind.
        if (localFieldId != 0) {
            return false;
        }
        LiveData<?> data = (LiveData<?>) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Only variable id 32, the same id setViewModel announces, is accepted; any other id
        // returns false and leaves the binding unchanged, and a value that is not a
        // JobDetailViewModel makes the cast throw.
        if (32 == variableId) {
            setViewModel((JobDetailViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(JobDetailViewModel viewModel) {
        // The field is written before the flag, so the pass that requestRebind triggers reads the
        // new model; bit 0x2 alone is enough because executeBindings redoes everything.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    /**
     * Carries the current view model to the shop-row listeners as a JobDetailListener;
     * executeBindings keeps one instance and only updates its field.
     */
    public static final class ViewModelHolder implements JobDetailListener {
        public JobDetailViewModel viewModel;
    }
}
