/*
 * A single navigation action from the confirmation screen to the completion screen, carrying one
 * JobDetail. Its arguments getter puts the JobDetail into a new Bundle under the key "jobDetail".
 */
package jp.taltanor.android.baito.foreign.ui.apply

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.JobDetail

class ApplyAppConfirmationFragmentDirections private constructor() {
  data class ActionNavigationApplyAppConfirmationToNavigationApplyAppCompletion(
    public val jobDetail: JobDetail,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_apply_app_confirmation_to_navigation_apply_app_completion

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(JobDetail::class.java)) {
          result.putParcelable("jobDetail", this.jobDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JobDetail::class.java)) {
          result.putSerializable("jobDetail", this.jobDetail as Serializable)
        } else {
          // The failure happens when arguments is read, not when the action is built, so an
          // unsupported JobDetail type only shows up at navigation time.
          throw UnsupportedOperationException(JobDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionNavigationApplyAppConfirmationToNavigationApplyAppCompletion(jobDetail:
        JobDetail): NavDirections =
        ActionNavigationApplyAppConfirmationToNavigationApplyAppCompletion(jobDetail)
  }
}
