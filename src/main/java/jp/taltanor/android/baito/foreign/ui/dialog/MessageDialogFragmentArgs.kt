/*
 * Converts a navigation Bundle into the message dialog's arguments. Only message is required, and
 * every other key has a default, so callers can pass just the text. The reads are independent of
 * one another, and the result is assembled with named parameters, so the reading order need not
 * match the constructor order.
 */
package jp.taltanor.android.baito.foreign.ui.dialog

import android.os.Bundle
import androidx.navigation.NavArgs

data class MessageDialogFragmentArgs(
    val message: String,
    val requestKey: String,
    val title: String?,
    val positiveButtonText: String?,
    val negativeButtonText: String?,
    val neutralButtonText: String?,
    val cancelable: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageDialogFragmentArgs {
            // Setting the class loader first lets the bundle unparcel values with this app's
            // classes.
            bundle.classLoader = MessageDialogFragmentArgs::class.java.classLoader
            // requestKey defaults to an empty string when absent, yet a key stored with a null
            // value is rejected.
            val __requestKey: String?
            if (bundle.containsKey("requestKey")) {
                __requestKey = bundle.getString("requestKey")
                if (__requestKey == null) {
                    throw IllegalArgumentException("Argument \"requestKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                __requestKey = ""
            }
            val __title: String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            val __message: String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                // message must be both present and non-null; either failure throws
                // IllegalArgumentException.
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            val __positiveButtonText: String?
            if (bundle.containsKey("positiveButtonText")) {
                __positiveButtonText = bundle.getString("positiveButtonText")
            } else {
                __positiveButtonText = null
            }
            val __negativeButtonText: String?
            if (bundle.containsKey("negativeButtonText")) {
                __negativeButtonText = bundle.getString("negativeButtonText")
            } else {
                __negativeButtonText = null
            }
            val __neutralButtonText: String?
            if (bundle.containsKey("neutralButtonText")) {
                __neutralButtonText = bundle.getString("neutralButtonText")
            } else {
                __neutralButtonText = null
            }
            // getBoolean alone returns false for a missing key, so containsKey is checked to make
            // cancelable default to true. A bundle holding only message therefore yields an empty
            // requestKey, null title and button texts, and cancelable true.
            val __cancelable: Boolean = if (bundle.containsKey("cancelable")) {
                bundle.getBoolean("cancelable")
            } else {
                true
            }
            return MessageDialogFragmentArgs(
                requestKey = __requestKey,
                title = __title,
                message = __message,
                positiveButtonText = __positiveButtonText,
                negativeButtonText = __negativeButtonText,
                neutralButtonText = __neutralButtonText,
                cancelable = __cancelable
            )
        }
    }
}
