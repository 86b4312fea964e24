package jp.taltanor.android.baito.foreign.ext

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callback.BackPressedHandler
import common.ErrorLogger
import common.UiState
import app.core.DateSelectDialogArgs
import jp.taltanor.android.baito.Foreign.R
import nav.Directions
import result.setResultListener
import util.findNavController
import util.isPositive

/**
 * A single blocking callback shared by every fragment, so adding it again moves the same instance
 * and removing it clears it wherever it was added.
 */
private val onBackPressedCallback: OnBackPressedCallback by lazy { BlockingBackPressedCallback() }

fun Fragment.clearDeepLinkIntent() {
    arguments?.remove("android-support-nav:controller:deepLinkIntent")
}

/**
 * Passing true removes the blocker so back works again. Passing false blocks back until this
 * fragment's view is destroyed or the blocker is removed.
 */
fun Fragment.setBackPressedCallbackEnabled(isEnabled: Boolean) {
    if (isEnabled) {
        onBackPressedCallback.remove()
    } else {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }
}

fun Fragment.getTransId(): String? {
    return getDeepLinkUri()?.getQueryParameter("trans_id")
}

/**
 * Reads the intent that Navigation stores in the arguments when the destination was opened from a
 * deep link. The result is null when there was no deep link or it was already cleared.
 */
fun Fragment.getDeepLinkUri(): Uri? {
    return (arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent"))?.data
}

fun Fragment.openNotificationSettings() {
    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        putExtra("app_package", "jp.taltanor.android.baito.Foreign")
        putExtra("app_uid", activity?.applicationInfo?.uid)
        putExtra(Settings.EXTRA_APP_PACKAGE, "jp.taltanor.android.baito.Foreign")
    }
    startActivity(intent)
}

/**
 * The action is resolved from the current destination first, then from the graph's global actions.
 * Nothing happens if neither defines it.
 */
fun Fragment.navigateToAction(directions: Directions) {
    val controller = findNavController()
    var currentViewDestinationId = controller.currentDestination?.getAction(directions.actionId)?.destinationId
        ?: controller.graph.getAction(directions.actionId)?.destinationId
    if (currentViewDestinationId != null) {
        // This skips navigating when the target is already shown, so repeated taps don't stack a
        // second copy of the destination.
        if (controller.currentDestination?.id != currentViewDestinationId) {
            controller.navigate(directions.actionId, directions.arguments)
        }
    }
}

inline fun Fragment.shareText(text: String?) {
    text ?: return
    val sharingIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }
    startActivity(Intent.createChooser(sharingIntent, null))
}

fun Fragment.showAlertMessageDialog(
    message: String?,
    title: String? = null,
    openUri: Uri? = null,
    isExit: Boolean = true,
) {
    val resultKeyDialog = "REQUEST_KEY_MESSAGE_DIALOG"
    val okText = getString(R.string.dialog_ok_text)
    // A null message becomes an empty string because the dialog requires one.
    val dialogAction =
        DateSelectDialogArgs.messageDialogAction(
            message = message ?: "",
            resultKey = resultKeyDialog,
            title = title,
            okText = okText,
        )
    navigateToAction(dialogAction)
    // The listener is registered after navigating and runs only on a positive answer. With isExit
    // set, the whole task is finished before any URI is opened.
    setResultListener(resultKeyDialog) { _, bundle ->
        if (bundle.isPositive()) {
            if (isExit) {
                activity?.finishAffinity()
            }
            openUri?.let {
                startActivity(Intent(Intent.ACTION_VIEW, it))
            }
        }
    }
}

/**
 * This returns false without showing anything when the URL is null, empty or can't be parsed. The
 * URI is parsed before the dialog so a bad URL fails early.
 */
fun Fragment.startApplyWeb(url: String?): Boolean {
    if (!url.isNullOrEmpty()) {
        val openUri = try {
            url!!.toUri()
        } catch (e: Exception) {
            return false
        }
        val message = getString(R.string.apply_web_message)
        val okText = getString(R.string.dialog_ok_text)
        val cancelText = getString(R.string.dialog_cancel_text)
        val resultKeyDialog = "requestKeyApplyWebDialog"
        val dialogAction =
            DateSelectDialogArgs.messageDialogAction(
                message = message,
                resultKey = resultKeyDialog,
                okText = okText,
                cancelText = cancelText,
            )
        navigateToAction(dialogAction)
        setResultListener(resultKeyDialog) { _, bundle ->
            if (bundle.isPositive()) {
                // The parsed URI is captured here and opened only after the user confirms.
                startActivity(Intent(Intent.ACTION_VIEW, openUri))
            }
        }
        return true
    }
    return false
}

fun Fragment.applyLoadStatus(
    status: UiState,
    refreshLayout: SwipeRefreshLayout? = null,
    contentView: View? = null,
    emptyView: View? = null,
    errorView: View? = null,
    footerView: View? = null,
) {
    when (status) {
        is UiState.ExitAlert -> {
            showAlertMessageDialog(status.getErrorMessage(requireContext()))
        }
        is UiState.OpenUrlAlert -> {
            // A malformed URL is logged and no dialog is shown.
            try {
                showAlertMessageDialog(
                    status.getErrorMessage(requireContext()),
                    openUri = status.url.toUri(),
                )
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
        else -> {
            // Finished only reveals views. Every other state hides the content and empty views and
            // stops the refresh spinner.
            when (status) {
                is UiState.Finished -> {
                    // only the first and third load states reveal a view
                    when (status.state.ordinal) {
                        0 -> {
                            contentView?.isVisible = true
                        }
                        2 -> {
                            emptyView?.isVisible = true
                        }
                    }
                }
                else -> {
                    contentView?.isVisible = false
                    emptyView?.isVisible = false
                    refreshLayout?.isRefreshing = false
                }
            }
            // Alert shows the error view and a dialog that keeps the activity open.
            if (status is UiState.Alert) {
                errorView?.isVisible = true
                showAlertMessageDialog(status.getErrorMessage(requireContext()), isExit = false)
            } else if (status is UiState.Failure) {
                if (status.state.affectsViews()) {
                    errorView?.isVisible = true
                }
                val errorDetail = status.getErrorDetail(requireContext())
                // A detail text gets a dialog. Otherwise the short message, if any, is shown as a
                // toast.
                if (!errorDetail.isNullOrEmpty()) {
                    showAlertMessageDialog(
                        title = status.title?.let { requireContext().getString(it) },
                        message = errorDetail,
                        isExit = false,
                    )
                } else {
                    status.getErrorMessage(requireContext())?.let {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            if (status is UiState.ShowFooter && status.state.affectsViews()) {
                footerView?.isVisible = true
            }
            if (status is UiState.HideViews && status.state.affectsViews()) {
                errorView?.isVisible = false
                footerView?.isVisible = false
            }
        }
    }
}

fun Fragment.newBackPressedCallback(): BackPressedHandler {
    return BackPressedHandler()
}
