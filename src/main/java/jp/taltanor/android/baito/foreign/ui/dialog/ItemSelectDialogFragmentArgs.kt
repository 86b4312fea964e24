/*
 * Builds the item-picker arguments from a navigation Bundle: a required item set, an optional
 * current value and a request key. Each key is checked with containsKey before it is read, so an
 * absent key and a key stored with null are told apart.
 */
package jp.taltanor.android.baito.foreign.ui.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.taltanor.android.baito.foreign.model.SelectItems

data class ItemSelectDialogFragmentArgs(
    val items: SelectItems,
    val currentValue: String?,
    val requestKey: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ItemSelectDialogFragmentArgs {
            bundle.classLoader = ItemSelectDialogFragmentArgs::class.java.classLoader
            val __items: SelectItems?
            if (bundle.containsKey("items")) {
                // SelectItems is read only if it is Parcelable or Serializable; otherwise
                // UnsupportedOperationException is thrown before the value is touched.
                if (Parcelable::class.java.isAssignableFrom(SelectItems::class.java) ||
                    Serializable::class.java.isAssignableFrom(SelectItems::class.java)
                ) {
                    // The untyped get is cast to a nullable SelectItems, so a stored null passes
                    // the cast and is rejected just below.
                    __items = bundle.get("items") as SelectItems?
                } else {
                    throw UnsupportedOperationException(
                        SelectItems::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__items == null) {
                    throw IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue")
            }
            val __currentValue: String?
            if (bundle.containsKey("currentValue")) {
                // An absent or null currentValue both give null, which the picker turns into no
                // checked row.
                __currentValue = bundle.getString("currentValue")
            } else {
                __currentValue = null
            }
            val __requestKey: String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing requestKey becomes an empty string, but a key present with a null
                // value throws.
                __requestKey = ""
            }
            return ItemSelectDialogFragmentArgs(__items, __currentValue, __requestKey)
        }
    }
}
