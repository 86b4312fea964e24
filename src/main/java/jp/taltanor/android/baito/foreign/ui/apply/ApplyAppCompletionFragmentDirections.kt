/*
 * Navigation actions that leave the application-completion screen, either for home or for a job's
 * detail screen. Each action is a data class pairing a fixed action id with its argument values,
 * and its arguments getter builds a new Bundle under fixed keys on every read. The companion
 * functions are the way callers get these actions, typed as plain NavDirections.
 */
package jp.taltanor.android.baito.foreign.ui.apply

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom

/**
 * The private constructor leaves the companion functions and the nested classes as the only usable
 * members.
 */
class ApplyAppCompletionFragmentDirections private constructor() {
  data class ActionNavigationApplyAppCompletionToNavigationHome(
    public val resetScroll: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_apply_app_completion_to_navigation_home

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key here is "reset_scroll", while the job-detail action uses its property names as
        // keys.
        result.putBoolean("reset_scroll", this.resetScroll)
        return result
      }
  }

  data class ActionNavigationApplyAppCompletionToNavigationJobDetail(
    public val jobStockCd: String = ".",
    public val from: ScreenFrom = ScreenFrom.OTHER,
    public val trackingUrl: String? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_navigation_apply_app_completion_to_navigation_job_detail

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("jobStockCd", this.jobStockCd)
        // The type check runs at every read of arguments; when ScreenFrom is neither Parcelable
        // nor Serializable, the "from" key is left out of the bundle and no error is raised,
        // unlike the other actions.
        if (Parcelable::class.java.isAssignableFrom(ScreenFrom::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScreenFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        // A null trackingUrl is still written, so the key is always present in the bundle.
        result.putString("trackingUrl", this.trackingUrl)
        return result
      }
  }

  public companion object {
    public fun actionNavigationApplyAppCompletionToNavigationHome(resetScroll: Boolean = false):
        NavDirections = ActionNavigationApplyAppCompletionToNavigationHome(resetScroll)

    /**
     * Unlike the other two parameters, trackingUrl has no default here, so callers must pass it,
     * even as null.
     */
    public fun actionNavigationApplyAppCompletionToNavigationJobDetail(
      jobStockCd: String = ".",
      from: ScreenFrom = ScreenFrom.OTHER,
      trackingUrl: String?,
    ): NavDirections = ActionNavigationApplyAppCompletionToNavigationJobDetail(jobStockCd, from,
        trackingUrl)
  }
}
