/*
 * Builds the navigation requests for the app's global destinations, which are a web view, a modal
 * web view, a date picker, a message dialog and an item picker. Each nested data class pairs a
 * fixed navigation action id with an argument Bundle that is rebuilt on every read of arguments.
 * The receiving destination must read its values back under the same string keys. The companion
 * functions fill in defaults and change parameter order for callers, then delegate to the data
 * class constructors.
 */
package app.core

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.model.SelectItems

class DateSelectDialogArgs {
    data class ActionGlobalWebView(
        val url: String,
        val title: String,
        val isModal: Boolean,
        val showActionBar: Boolean,
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_global_web_view

        /**
         * A fresh Bundle is created on each access, so changing a returned Bundle does not affect
         * the action or later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", url)
                result.putString("title", title)
                result.putBoolean("isModal", isModal)
                result.putBoolean("showActionBar", showActionBar)
                return result
            }
    }

    /**
     * Carries the same fields and keys as ActionGlobalWebView and differs only in the action id it
     * navigates with.
     */
    data class ActionGlobalWebViewModal(
        val url: String,
        val title: String,
        val isModal: Boolean,
        val showActionBar: Boolean,
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_global_web_view_modal

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", url)
                result.putString("title", title)
                result.putBoolean("isModal", isModal)
                result.putBoolean("showActionBar", showActionBar)
                return result
            }
    }

    /**
     * If the caller gives no requestKey, the dialog receives "REQUEST_KEY_SELECT_DATE". The three
     * times are passed through as Long values without any range check here.
     */
    data class ActionGlobalDateSelectDialog(
        val currentTime: Long,
        val minTime: Long,
        val maxTime: Long,
        val requestKey: String = "REQUEST_KEY_SELECT_DATE",
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_global_date_select_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()

                result.putLong("currentTime", currentTime)
                result.putLong("minTime", minTime)
                result.putLong("maxTime", maxTime)

                result.putString("requestKey", requestKey)

                return result
            }
    }

    data class ActionGlobalMessageDialog(
        val message: String,
        val requestKey: String,
        val title: String?,
        val positiveButtonText: String?,
        val negativeButtonText: String?,
        val neutralButtonText: String?,
        val cancelable: Boolean,
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_global_message_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()

                result.putString("requestKey", this.requestKey)

                // Title and button texts may be null, and Bundle.putString stores a null under the
                // key rather than leaving the key out.
                result.putString("title", title)
                result.putString("message", message)
                result.putString("positiveButtonText", positiveButtonText)
                result.putString("negativeButtonText", negativeButtonText)
                result.putString("neutralButtonText", neutralButtonText)
                result.putBoolean("cancelable", cancelable)

                return result
            }
    }

    data class ActionGlobalItemSelectDialog(
        val items: SelectItems,
        val currentValue: String?,
        val requestKey: String,
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_global_item_select_dialog

        override val arguments: Bundle
            get() {
                val result = Bundle()

                // The branch is picked from the declared class SelectItems, not from the runtime
                // instance. Parcelable is tested first, so a type implementing both interfaces is
                // stored as Parcelable. If neither applies, the exception is thrown when arguments
                // is read, not when the action is constructed.
                if (Parcelable::class.java.isAssignableFrom(SelectItems::class.java)) {
                    result.putParcelable("items", items as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SelectItems::class.java)) {
                    result.putSerializable("items", items)
                } else {
                    throw UnsupportedOperationException(
                        SelectItems::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                result.putString("currentValue", currentValue)

                result.putString("requestKey", requestKey)

                return result
            }
    }

    companion object {

        /**
         * Only message is required. Omitted values give an empty requestKey, null title and button
         * texts, and a cancelable dialog.
         */
        fun messageDialog(
            message: String,
            requestKey: String = "",
            title: String? = null,
            positiveButtonText: String? = null,
            negativeButtonText: String? = null,
            neutralButtonText: String? = null,
            cancelable: Boolean = true,
        ): ActionGlobalMessageDialog {
            return ActionGlobalMessageDialog(
                message,
                requestKey,
                title,
                positiveButtonText,
                negativeButtonText,
                neutralButtonText,
                cancelable,
            )
        }

        fun itemSelectDialog(
            items: SelectItems,
            currentValue: String?,
            requestKey: String,
        ): ActionGlobalItemSelectDialog {
            return ActionGlobalItemSelectDialog(
                items,
                currentValue,
                requestKey,
            )
        }

        // Names callers use for the actions above (web view arguments in the callers' order).
        fun actionGlobalWebView(isModal: Boolean, showActionBar: Boolean, url: String, title: String) =
            ActionGlobalWebView(url, title, isModal, showActionBar)

        /**
         * Despite its name, this returns the modal web view action. The arguments are reordered
         * from the caller's order (isModal, showActionBar, url, title) into the constructor's
         * order (url, title, isModal, showActionBar).
         */
        fun actionGlobalUserSupport(isModal: Boolean, showActionBar: Boolean, url: String, title: String) =
            ActionGlobalWebViewModal(url, title, isModal, showActionBar)

        /**
         * Forwards selectedValue unchanged as currentValue.
         */
        fun create(items: SelectItems, selectedValue: String?, requestKey: String) =
            itemSelectDialog(items, selectedValue, requestKey)

        /**
         * Sets only the positive button. The title, negative and neutral texts stay null and
         * cancelable stays true, taken from messageDialog's defaults.
         */
        fun toMessageDialog(body: String, requestKey: String, positiveText: String?) =
            messageDialog(body, requestKey, positiveButtonText = positiveText)
    }
}
