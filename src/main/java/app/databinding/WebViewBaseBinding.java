package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for fragment_web_view: toolbar, the web view with its back / next / reload bar and the
 * network error layout.
 */
public abstract class WebViewBaseBinding extends ViewDataBinding {
    /**
     * toolbar and networkError are bindings of included layouts, not views, and their views are
     * reached through them.
     */
    public final ToolbarBindingBase toolbar;
    public final WebView commonWebView;
    public final LinearLayout webViewActionBar;
    public final ImageView webViewBack;
    public final ButtonBindingBase networkError;
    public final ImageView webViewNext;
    public final ImageView webViewReload;

    /**
     * webViewBack, webViewNext and webViewReload are all ImageView, so swapped arguments still
     * compile and bind the wrong control. Keep the order matched to the implementation.
     */
    public WebViewBaseBinding(Object bindingComponent, View view, ToolbarBindingBase toolbar, WebView commonWebView,
            LinearLayout webViewActionBar, ImageView webViewBack, ButtonBindingBase networkError,
            ImageView webViewNext, ImageView webViewReload) {
        // Two observed fields: the included toolbar and network error bindings.
        super(bindingComponent, view, 2);
        this.toolbar = toolbar;
        this.commonWebView = commonWebView;
        this.webViewActionBar = webViewActionBar;
        this.webViewBack = webViewBack;
        this.networkError = networkError;
        this.webViewNext = webViewNext;
        this.webViewReload = webViewReload;
    }
}
