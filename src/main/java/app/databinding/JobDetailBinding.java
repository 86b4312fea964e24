/*
 * Abstract holder for a job detail screen. It keeps nested bindings for the header,
 * recommendation, job info, salary, content and bottom sections, plus the divider, several
 * MaterialButtons, a retry Button and the layout containers. A concrete subclass fills every final
 * field through the constructor and receives the view model through setViewModel. The viewModel
 * field is the only mutable state.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.taltanor.android.baito.foreign.ui.job.JobDetailViewModel;

public abstract class JobDetailBinding extends ViewDataBinding {
    public final ToolbarBindingBase headerBinding;
    public final RecommendBinding recommendBinding;
    public final View divider;
    public final MaterialButton applyAppButton;
    public final MaterialButton applyTellButton;
    public final FrameLayout frameContainer;
    public final Button retryButton;
    public final MaterialButton jobButtonSave;
    public final JobDetailContentBinding jobInfoBinding;
    public final JobDetailBinding5 jobSalaryBinding;
    public final LinearLayout tagContainer;
    public final ConstraintLayout rootLayout;
    public final ButtonBindingBase contentBinding;
    public final LinearLayout expiredContainer;
    public final BaseEmptyBinding bottomBinding;
    /**
     * Not assigned anywhere in this class, so it holds null until it is set from outside, for
     * example by a setViewModel implementation.
     */
    public JobDetailViewModel viewModel;

    /**
     * Nested sections arrive as their own binding objects rather than raw views, so each of those
     * fields gives access to the included layout's views. The 7 is the count of local fields that
     * the base class can observe for this layout.
     */
    public JobDetailBinding(Object obj, View view, ToolbarBindingBase toolbarBindingBase, RecommendBinding recommendBinding, View view2, MaterialButton materialButton, MaterialButton materialButton2, FrameLayout frameLayout, Button button, MaterialButton materialButton3, JobDetailContentBinding jobDetailContentBinding, JobDetailBinding5 jobDetailBinding5, LinearLayout linearLayout, ConstraintLayout constraintLayout, ButtonBindingBase buttonBindingBase, LinearLayout linearLayout2, BaseEmptyBinding baseEmptyBinding) {
        // The 7 passed here is the last argument to the ViewDataBinding constructor, after obj
        // and view.
        super(obj, view, 7);
        this.headerBinding = toolbarBindingBase;
        this.recommendBinding = recommendBinding;
        this.divider = view2;
        this.applyAppButton = materialButton;
        this.applyTellButton = materialButton2;
        this.frameContainer = frameLayout;
        this.retryButton = button;
        this.jobButtonSave = materialButton3;
        this.jobInfoBinding = jobDetailContentBinding;
        this.jobSalaryBinding = jobDetailBinding5;
        this.tagContainer = linearLayout;
        this.rootLayout = constraintLayout;
        this.contentBinding = buttonBindingBase;
        this.expiredContainer = linearLayout2;
        this.bottomBinding = baseEmptyBinding;
    }

    /**
     * Abstract, so each concrete binding decides how the view model reaches the views.
     */
    public abstract void setViewModel(JobDetailViewModel viewModel);
}
