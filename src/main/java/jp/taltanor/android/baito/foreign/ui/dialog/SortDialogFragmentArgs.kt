/*
 * Holds the sort dialog's one required navigation argument, the Int `type`, and rebuilds it from a
 * Bundle; equality and hashing depend only on that value.
 */
package jp.taltanor.android.baito.foreign.ui.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

class SortDialogFragmentArgs(
  val type: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SortDialogFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = SortDialogFragmentArgs::class.java.classLoader
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        // The argument has no default, so a bundle without the "type" key cannot produce an
        // instance.
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return SortDialogFragmentArgs(__type)
    }
  }

  override fun toString(): String = """SortDialogFragmentArgs(type=$type)"""

  override fun equals(other: Any?): Boolean {if (this === other) {
      return true
    }
    if (other !is SortDialogFragmentArgs) return false
    if (type != other.type) {
      return false
    }

    return true
  }

  override fun hashCode(): Int = type.hashCode()
}
