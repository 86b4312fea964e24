/*
 * Fragment extensions for deep-link arguments, guarded navigation, confirmation dialogs,
 * load-state views and view-scoped data binding. Both dialog helpers navigate to a message-dialog
 * destination through navigateToAction, then register a fragment result listener under a fixed
 * request key, so the pressed button later decides whether to finish the task, open a Uri or do
 * nothing. applyLoadStatus turns one UiState into visibility changes plus a dialog or toast. Back
 * blocking uses one callback shared by all fragments, and dataBinding caches one binding per view.
 */
@file:JvmName("FragmentExtKt")

package jp.taltanor.android.baito.foreign.ext

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.core.DateSelectDialogArgs
import app.ext.hideKeyboard
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.common.LoadingType
import jp.taltanor.android.baito.foreign.common.UiState
import jp.taltanor.android.baito.foreign.common.isPositive
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import logging.ErrorLogger

/**
 * Created on first use and shared by every fragment, so one fragment's enable call removes a block
 * that another fragment added.
 */
private val blockingBackPressedCallback: OnBackPressedCallback by lazy { BlockingBackPressedCallback() }

/**
 * Once the deep-link intent that Navigation stored in the arguments is removed, getDeepLinkUri,
 * deepLinkUri and getTransId return null for this fragment.
 */
fun Fragment.clearDeepLinkIntent() {
    arguments?.remove("android-support-nav:controller:deepLinkIntent")
}

/**
 * The flag reads inverted: true lets back work by removing the blocking callback, while false adds
 * it with viewLifecycleOwner, so it is also removed when the view is destroyed; reading
 * viewLifecycleOwner needs the view to exist.
 */
fun Fragment.setBackPressedCallbackEnabled(isEnabled: Boolean) {
    if (isEnabled) {
        blockingBackPressedCallback.remove()
    } else {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            blockingBackPressedCallback
        )
    }
}

/**
 * Null when there is no deep link or its query lacks trans_id; a deep link whose query holds
 * trans_id=42 gives "42".
 */
fun Fragment.getTransId(): String? {
    return getDeepLinkUri()?.getQueryParameter("trans_id")
}

/**
 * Null when arguments are absent, the fragment was not opened by a deep link, or the stored intent
 * has no data.
 */
fun Fragment.getDeepLinkUri(): Uri? {
    return (arguments?.getParcelable<Intent>("android-support-nav:controller:deepLinkIntent"))?.data
}

/**
 * Without this name the property getter would have the same JVM name as getDeepLinkUri above.
 */
val Fragment.deepLinkUri: Uri? @JvmName("deepLinkUriProperty") get() = getDeepLinkUri()

/**
 * The package is sent both as Settings.EXTRA_APP_PACKAGE and as app_package, with app_uid, which
 * is null when the fragment has no activity.
 */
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
 * The action is looked up on the current destination first, then as a global action on the graph.
 * Navigation happens only when a destination is found and differs from the current one, so an
 * unknown action id is ignored instead of thrown, and a second tap after the screen already moved
 * to B does not push B again.
 */
fun Fragment.navigateToAction(directions: NavDirections) {
    val controller = findNavController()
    val destinationId = controller.currentDestination?.getAction(directions.actionId)?.destinationId
        ?: controller.graph.getAction(directions.actionId)?.destinationId
    if (destinationId != null) {
        if (controller.currentDestination?.id != destinationId) {
            controller.navigate(directions.actionId, directions.arguments)
        }
    }
}

// Other names callers use for navigateToAction.
fun Fragment.navigate(directions: NavDirections) = navigateToAction(directions)
fun Fragment.navigateTo(directions: NavDirections) = navigateToAction(directions)

fun Fragment.navigateBack() {
    findNavController().navigateUp()
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view.
    view?.hideKeyboard()
}

/**
 * Shown on the same fragment manager as this fragment, so this fragment's result listeners get
 * the dialog's result.
 */
fun Fragment.showDialog(dialog: DialogFragment) {
    dialog.show(parentFragmentManager, null)
}

/**
 * A null text returns before any intent is built; the chooser has no title.
 */
inline fun Fragment.shareText(text: String?) {
    text ?: return
    val sharingIntent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }
    startActivity(Intent.createChooser(sharingIntent, null))
}

/**
 * A null message becomes an empty string. On the positive button the default isExit finishes every
 * activity of the task affinity, then openUri, if given, opens with ACTION_VIEW; any other result
 * does nothing. Every call uses the same request key, so a newer call replaces an earlier call's
 * listener on this fragment.
 */
fun Fragment.showAlertMessageDialog(
    message: String?,
    title: String? = null,
    openUri: Uri? = null,
    isExit: Boolean = true,
) {
    val resultKeyDialog = "REQUEST_KEY_MESSAGE_DIALOG"
    val okText = getString(R.string.dialog_ok_text)
    val dialogAction =
        DateSelectDialogArgs.messageDialog(
            message = message ?: "",
            requestKey = resultKeyDialog,
            title = title,
            positiveButtonText = okText,
        )
    navigateToAction(dialogAction)
    // Registered even when navigateToAction skipped navigation; the result reaches it only while
    // this fragment is at least started.
    setFragmentResultListener(resultKeyDialog) { _, bundle ->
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
 * Returns false without showing anything for a null or empty url or one that fails to parse;
 * otherwise it asks for confirmation and returns true, and only the positive button opens the url.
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
            DateSelectDialogArgs.messageDialog(
                message = message,
                requestKey = resultKeyDialog,
                positiveButtonText = okText,
                negativeButtonText = cancelText,
            )
        navigateToAction(dialogAction)
        setFragmentResultListener(resultKeyDialog) { _, bundle ->
            if (bundle.isPositive()) {
                startActivity(Intent(Intent.ACTION_VIEW, openUri))
            }
        }
        return true
    }
    return false
}

fun Fragment.openExternalApply(url: String?): Boolean = startApplyWeb(url)

/**
 * ExitAlert and OpenUrlAlert only show a dialog whose OK finishes the task affinity, with
 * OpenUrlAlert then opening its url; neither changes any view.
 */
fun Fragment.applyLoadStatus(
    uiState: UiState,
    refreshLayout: SwipeRefreshLayout? = null,
    loadingView: View? = null,
    loadingMoreView: View? = null,
    errorView: View? = null,
    emptyView: View? = null,
) {
    when (uiState) {
        is UiState.ExitAlert -> {
            showAlertMessageDialog(uiState.getErrorMessage(requireContext()))
        }
        is UiState.OpenUrlAlert -> {
            // A url that fails to convert, or any failure while showing the dialog, is logged
            // rather than thrown.
            try {
                showAlertMessageDialog(
                    uiState.getErrorMessage(requireContext()),
                    openUri = uiState.url.toUri(),
                )
            } catch (e: Exception) {
                ErrorLogger.log(e)
            }
        }
        else -> {
            // Loading only reveals views. Every other state hides the loading views and stops the
            // refresh spinner.
            when (uiState) {
                is UiState.Loading -> {
                    // only a first load and a next-page load show a loader; a refresh has its spinner
                    when (uiState.type) {
                        LoadingType.OPEN -> {
                            loadingView?.isVisible = true
                        }
                        LoadingType.MORE -> {
                            loadingMoreView?.isVisible = true
                        }
                        else -> {}
                    }
                }
                else -> {
                    loadingView?.isVisible = false
                    loadingMoreView?.isVisible = false
                    refreshLayout?.isRefreshing = false
                }
            }
            // Alert keeps the screen open: the error view shows and the dialog is built with
            // isExit false.
            if (uiState is UiState.Alert) {
                errorView?.isVisible = true
                showAlertMessageDialog(uiState.getErrorMessage(requireContext()), isExit = false)
            } else if (uiState is UiState.Error) {
                // Only error types whose affectsViews is true reveal the error view; a dialog or
                // toast follows either way.
                if (uiState.type.affectsViews()) {
                    errorView?.isVisible = true
                }
                val errorDetail = uiState.getErrorDetail(requireContext())
                // A non-empty detail goes in a dialog with the optional title resource; otherwise
                // the short message shows as a toast, and a null message shows nothing.
                if (!errorDetail.isNullOrEmpty()) {
                    showAlertMessageDialog(
                        title = uiState.title?.let { requireContext().getString(it) },
                        message = errorDetail,
                        isExit = false,
                    )
                } else {
                    uiState.getErrorMessage(requireContext())?.let {
                        Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Nothing here hides the empty or error view for other states, so once shown they stay
            // visible until a Loading whose type affectsViews hides them below.
            if (uiState is UiState.Empty && uiState.type.affectsViews()) {
                emptyView?.isVisible = true
            }
            if (uiState is UiState.Loading && uiState.type.affectsViews()) {
                errorView?.isVisible = false
                emptyView?.isVisible = false
            }
        }
    }
}

/**
 * The fragment's binding, bound to its view on first read and dropped when the view is destroyed,
 * with the view's lifecycle as the binding's lifecycle owner. Read it only while the view exists.
 */
fun <T : ViewDataBinding> Fragment.dataBinding(): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
        private var binding: T? = null

        // A binding read after the view's lifecycle ended (onDestroyView) belongs to the old view: not kept for the next one.
        override fun getValue(thisRef: Fragment, property: KProperty<*>): T = binding?.takeIf { it.root === thisRef.view } ?: run {
            // Runs when nothing is cached for the current view: requireView throws when there is
            // no view, and a view whose layout has no data binding makes the !! fail.
            val owner = thisRef.viewLifecycleOwner
            DataBindingUtil.bind<T>(thisRef.requireView())!!.also {
                it.lifecycleOwner = owner
                binding = it
                // Observing the view lifecycle lets onDestroy drop the binding instead of keeping
                // the old view hierarchy.
                owner.lifecycle.addObserver(this)
            }
        }

        // Runs when that view's lifecycle is destroyed; the first read after a new view is created
        // binds again.
        override fun onDestroy(owner: LifecycleOwner) {
            binding = null
        }
    }

// Other names fragments use for dataBinding.
fun <T : ViewDataBinding> Fragment.viewBinding() = dataBinding<T>()
fun <T : ViewDataBinding> Fragment.bindingDelegate() = dataBinding<T>()
fun <T : ViewDataBinding> Fragment.bind() = dataBinding<T>()
fun <T : ViewDataBinding> Fragment.fragmentViewBinding() = dataBinding<T>()
fun <T : ViewDataBinding> Fragment.viewBindingAutoClear() = dataBinding<T>()
