package jp.taltanor.android.baito.foreign.ui.web

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the web view destination: the page, its title, and whether it is shown as a modal
 * (close button) and with the back/forward/reload bar.
 */
data class WebViewFragmentArgs(
    val url: String,
    val title: String,
    val isModal: Boolean = false,
    val showActionBar: Boolean = true
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs = WebViewFragmentArgs(
            requireNotNull(bundle.getString("url")) { "Required argument \"url\" is missing" },
            requireNotNull(bundle.getString("title")) { "Required argument \"title\" is missing" },
            bundle.getBoolean("isModal", false),
            bundle.getBoolean("showActionBar", true)
        )
    }
}
