/*
 * A navigation action from the application form screen to the confirmation screen, carrying the
 * filled ApplyAppForm and the JobDetail it applies to. Its arguments getter writes both into one
 * new Bundle, each as Parcelable if it can be, otherwise as Serializable, and throws if neither
 * fits.
 */
package jp.taltanor.android.baito.foreign.ui.apply

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.ApplyAppForm
import jp.taltanor.android.baito.foreign.model.JobDetail

class ApplyAppFragmentDirections private constructor() {
  data class ActionNavigationApplyAppFragmentToNavigationApplyAppConfirmation(
    public val applyAppForm: ApplyAppForm,
    public val jobDetail: JobDetail,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_apply_app_fragment_to_navigation_apply_app_confirmation

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The form is written before the job detail, so an unsupported ApplyAppForm throws before
        // JobDetail is checked.
        if (Parcelable::class.java.isAssignableFrom(ApplyAppForm::class.java)) {
          result.putParcelable("applyAppForm", this.applyAppForm as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ApplyAppForm::class.java)) {
          result.putSerializable("applyAppForm", this.applyAppForm as Serializable)
        } else {
          throw UnsupportedOperationException(ApplyAppForm::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same check as for the form; each of the two types is tested on its own, so they may be
        // stored in different ways.
        if (Parcelable::class.java.isAssignableFrom(JobDetail::class.java)) {
          result.putParcelable("jobDetail", this.jobDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JobDetail::class.java)) {
          result.putSerializable("jobDetail", this.jobDetail as Serializable)
        } else {
          throw UnsupportedOperationException(JobDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionNavigationApplyAppFragmentToNavigationApplyAppConfirmation(
      applyAppForm: ApplyAppForm,
      jobDetail: JobDetail,
    ): NavDirections = ActionNavigationApplyAppFragmentToNavigationApplyAppConfirmation(applyAppForm,
        jobDetail)
  }
}
