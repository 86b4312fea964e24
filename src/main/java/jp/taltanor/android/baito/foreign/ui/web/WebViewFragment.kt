package jp.taltanor.android.baito.foreign.ui.web

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.WebViewBindingImpl
import jp.taltanor.android.baito.Foreign.R
import jp.taltanor.android.baito.foreign.ext.dataBinding

/**
 * The in-app web page (global web-view action): the page title in the toolbar with back (close
 * when modal), the page, and when asked a bar to step back, forward and reload. A page that
 * cannot be loaded shows the network error view, whose button loads it again.
 */
class WebViewFragment : Fragment(R.layout.fragment_web_view) {
    private val binding by dataBinding<WebViewBindingImpl>()
    private val args by navArgs<WebViewFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.titleView.text = args.title
        // When modal, the close button is shown; otherwise the back button is. Either one only
        // navigates up.
        val upButton = if (args.isModal) binding.toolbar.closeButton else binding.toolbar.backButton
        upButton.isVisible = true
        upButton.setOnClickListener { findNavController().navigateUp() }

        binding.webViewActionBar.isVisible = args.showActionBar
        binding.webViewBack.setOnClickListener {
            binding.commonWebView.goBack()
            // onPageFinished refreshes the buttons again once the page has loaded.
            updateNavigationButtons()
        }
        binding.webViewNext.setOnClickListener {
            binding.commonWebView.goForward()
            updateNavigationButtons()
        }
        binding.webViewReload.setOnClickListener { binding.commonWebView.reload() }
        binding.networkError.actionButton.setOnClickListener {
            // The error view is hidden before the reload. onReceivedError shows it again if the
            // reload also fails.
            binding.networkError.root.isVisible = false
            binding.commonWebView.reload()
        }

        binding.commonWebView.settings.javaScriptEnabled = true
        binding.commonWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                // The WebView's callbacks can come after the fragment's view is gone. binding is
                // touched only while the view exists.
                if (this@WebViewFragment.view != null) updateNavigationButtons()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only a failed main page shows the error view. A failed image or script inside
                // the page does not.
                if (request.isForMainFrame && this@WebViewFragment.view != null) {
                    binding.networkError.root.isVisible = true
                }
            }
        }
        binding.commonWebView.loadUrl(args.url)
        // Sets the first state before any page has loaded; both buttons start disabled.
        updateNavigationButtons()
    }

    /** Back and forward are enabled only when the page history allows them. */
    fun updateNavigationButtons() {
        binding.webViewBack.isEnabled = binding.commonWebView.canGoBack()
        binding.webViewNext.isEnabled = binding.commonWebView.canGoForward()
    }
}
