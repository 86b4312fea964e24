/*
 * Builds the navigation actions that leave the job detail screen: to the shop map, to applying by
 * phone, to applying in the app, and to another job detail. Each action class pairs a fixed action
 * id with an arguments Bundle that is built fresh on every read of arguments. The companion
 * functions are the only way to create them from outside and return them typed as NavDirections.
 * Object arguments are stored as Parcelable or Serializable, picked by checking the argument's
 * class when the bundle is built.
 */
package jp.taltanor.android.baito.foreign.ui.job

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom
import jp.taltanor.android.baito.foreign.model.JobDetail
import jp.taltanor.android.baito.foreign.model.JobShop
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; callers use only the nested data
 * classes and the companion functions.
 */
class JobDetailFragmentDirections private constructor() {
  data class ActionNavigationJobDetailToJobDetailMapFragment(
    val jobShop: JobShop
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_job_detail_to_jobDetailMapFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check looks at the declared class JobShop, not at the runtime object, so every
        // instance takes the same branch; Parcelable is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(JobShop::class.java)) {
          result.putParcelable("jobShop", this.jobShop as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JobShop::class.java)) {
          result.putSerializable("jobShop", this.jobShop as Serializable)
        } else {
          // This is thrown each time arguments is read, not when the action is created, so a bad
          // JobShop type fails only when navigation reads the bundle.
          throw UnsupportedOperationException(JobShop::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionNavigationJobDetailToApplyTelFragment(
    val jobStockCd: String,
    val from: ScreenFrom
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_job_detail_to_applyTelFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The argument keys here, "jobStockCd" and "from", must match the names the destination
        // reads, because the Bundle is looked up by these strings.
        result.putString("jobStockCd", this.jobStockCd)
        if (Parcelable::class.java.isAssignableFrom(ScreenFrom::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScreenFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }
  }

  data class ActionNavigationJobDetailToApplyAppFragment(
    val jobDetail: JobDetail
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_job_detail_to_applyAppFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(JobDetail::class.java)) {
          result.putParcelable("jobDetail", this.jobDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JobDetail::class.java)) {
          result.putSerializable("jobDetail", this.jobDetail as Serializable)
        } else {
          // As with the map action, this fails at the moment the bundle is built if JobDetail is
          // neither Parcelable nor Serializable.
          throw UnsupportedOperationException(JobDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /** Another job's detail on top of this one. */
  data class ActionNavigationJobDetailSelf(
    val jobStockCd: String = ".",
    val from: ScreenFrom = ScreenFrom.OTHER,
    val trackingUrl: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_job_detail_self

    /**
     * Unlike the other actions, "from" is stored with putSerializable without a type check, which
     * compiles only because ScreenFrom is Serializable; trackingUrl is stored even when it is
     * null.
     */
    override val arguments: Bundle
      get() = Bundle().apply {
        putString("jobStockCd", jobStockCd)
        putSerializable("from", from)
        putString("trackingUrl", trackingUrl)
      }
  }

  public companion object {
    /**
     * The default values repeat those of ActionNavigationJobDetailSelf, so calling this with no
     * arguments gives an action equal to the data class's defaults.
     */
    public fun actionNavigationJobDetailSelf(jobStockCd: String = ".", from: ScreenFrom = ScreenFrom.OTHER,
        trackingUrl: String? = null): NavDirections = ActionNavigationJobDetailSelf(jobStockCd, from, trackingUrl)


    public fun actionNavigationJobDetailToJobDetailMapFragment(jobShop: JobShop): NavDirections =
        ActionNavigationJobDetailToJobDetailMapFragment(jobShop)

    public
        fun actionNavigationJobDetailToApplyTelFragment(jobStockCd: String, from: ScreenFrom): NavDirections =
        ActionNavigationJobDetailToApplyTelFragment(jobStockCd, from)

    public fun actionNavigationJobDetailToApplyAppFragment(jobDetail: JobDetail): NavDirections =
        ActionNavigationJobDetailToApplyAppFragment(jobDetail)
  }
}
