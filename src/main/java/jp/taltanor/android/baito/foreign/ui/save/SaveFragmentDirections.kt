/*
 * Supplies the navigation targets reachable from the save screen. Each is a NavDirections value
 * that pairs an action id with the arguments that action needs. Callers get them through the
 * companion factories. When a direction is used, its fields are packed into a Bundle under fixed
 * string keys, and object-typed fields go in as Parcelable or Serializable, chosen at run time.
 */
package jp.taltanor.android.baito.foreign.ui.save

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom
import jp.taltanor.android.baito.foreign.model.JobDetail

/**
 * The private constructor means the outer class is never instantiated; it only groups the action
 * classes and the companion factories.
 */
class SaveFragmentDirections private constructor() {
  data class ToNavigationSortDialogAction(
    val type: Int = 2
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_save_to_navigation_sort_dialog

    /**
     * Built anew on each read from the immutable fields, so repeated reads give equal but separate
     * bundles.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
      }

    override fun toString(): String = "ActionNavigationSaveToNavigationSortDialog(type=$type)"
  }

  data class ToNavigationJobDetailAction(
    val jobStockCd: String = ".",
    val from: ScreenFrom = ScreenFrom.OTHER,
    val trackingUrl: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_save_to_navigation_job_detail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("jobStockCd", this.jobStockCd)
        // The branch is chosen from ScreenFrom's class, not from the value: a Parcelable type is
        // stored with putParcelable, otherwise a Serializable one with putSerializable, and if it
        // is neither, no "from" key is written.
        if (Parcelable::class.java.isAssignableFrom(ScreenFrom::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScreenFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        // A null trackingUrl is still stored, as the key with a null value.
        result.putString("trackingUrl", this.trackingUrl)
        return result
      }

    override fun toString(): String =
        "ActionNavigationSaveToNavigationJobDetail(jobStockCd=$jobStockCd, from=$from, trackingUrl=$trackingUrl)"
  }

  data class ToApplyTelFragmentAction(
    val jobStockCd: String,
    public val from: ScreenFrom = ScreenFrom.SAVE
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_save_to_applyTelFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("jobStockCd", this.jobStockCd)
        if (Parcelable::class.java.isAssignableFrom(ScreenFrom::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScreenFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }

    override fun toString(): String =
        "ActionNavigationSaveToApplyTelFragment(jobStockCd=$jobStockCd, from=$from)"
  }

  data class ToApplyAppFragmentAction(
    public val jobDetail: JobDetail
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_save_to_apply_app_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(JobDetail::class.java)) {
          result.putParcelable("jobDetail", this.jobDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JobDetail::class.java)) {
          result.putSerializable("jobDetail", this.jobDetail as Serializable)
        } else {
          // Unlike the ScreenFrom cases, a JobDetail that is neither Parcelable nor Serializable
          // makes reading arguments throw here instead of leaving the key out.
          throw UnsupportedOperationException(
            JobDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
          )
        }
        return result
      }

    override fun toString(): String = "ActionNavigationSaveToApplyAppFragment(jobDetail=$jobDetail)"
  }

  public companion object {
    /**
     * The sort dialog always gets the default type of 2.
     */
    fun toSortDialogAction(): NavDirections = ToNavigationSortDialogAction()

    /**
     * No tracking URL is passed, so it stays null in the bundle.
     */
    fun toJobDetailAction(jobStockCd: String, from: ScreenFrom): NavDirections =
        ToNavigationJobDetailAction(jobStockCd, from)

    fun toApplyTelAction(jobStockCd: String, from: ScreenFrom): NavDirections =
        ToApplyTelFragmentAction(jobStockCd, from)

    fun toApplyAppAction(jobDetail: JobDetail): NavDirections = ToApplyAppFragmentAction(jobDetail)
  }
}
