package common

import androidx.navigation.NavDirections
import app.core.DateSelectDialogArgs

/** Actions of the apply input screen. */
class ApplyAppInputFragmentDirections private constructor() {
    companion object {
        /** The in-app web view (terms of service, privacy policy), as a modal or not. */
        fun actionToWebView(isModal: Boolean, showActionBar: Boolean, url: String, title: String): NavDirections =
            if (isModal) {
                // Modal and plain web views are separate actions, yet both still get isModal and
                // showActionBar. Note that url and title come first here.
                DateSelectDialogArgs.ActionGlobalWebViewModal(url, title, isModal, showActionBar)
            } else {
                DateSelectDialogArgs.ActionGlobalWebView(url, title, isModal, showActionBar)
            }
    }
}
