/*
 * Rebuilds the telephone-apply screen's arguments from a navigation Bundle: a required jobStockCd
 * string and an optional ScreenFrom origin. The string is read with getString without any type
 * check, while from goes through the Parcelable or Serializable check. Only from has a default, so
 * the two keys handle absence differently.
 */
package app.apply

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import jp.taltanor.android.baito.foreign.common.value.ScreenFrom

data class ApplyTelFragmentArgs(
    val jobStockCd: String,
    val from: ScreenFrom = ScreenFrom.OTHER
) : NavArgs {

    companion object {
        @JvmStatic
        @SuppressLint("BinaryOperationInTimber")
        fun fromBundle(bundle: Bundle): ApplyTelFragmentArgs {
            bundle.setClassLoader(ApplyTelFragmentArgs::class.java.classLoader)
            val __jobStockCd : String?
            if (bundle.containsKey("jobStockCd")) {
                // getString returns null both for a stored null and for a value of another type
                // under this key, and either case throws below.
                __jobStockCd = bundle.getString("jobStockCd")
                if (__jobStockCd == null) {
                    throw IllegalArgumentException("Argument \"jobStockCd\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"jobStockCd\" is missing and does not have an android:defaultValue")
            }
            val __from : ScreenFrom?
            if (bundle.containsKey("from")) {
                if (Parcelable::class.java.isAssignableFrom(ScreenFrom::class.java) ||
                        Serializable::class.java.isAssignableFrom(ScreenFrom::class.java)) {
                    __from = bundle.get("from") as ScreenFrom?
                } else {
                    throw UnsupportedOperationException(ScreenFrom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__from == null) {
                    throw IllegalArgumentException("Argument \"from\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key falls back to OTHER, matching the constructor default, while a key
                // that is present but holds null still throws above.
                __from = ScreenFrom.OTHER
            }
            return ApplyTelFragmentArgs(__jobStockCd , __from)
        }
    }
}
