package in.velrito.petroleumengineering.activity;

import android.webkit.WebViewClient;

/**
 * The plain client that configureWebView sets; onCreate replaces it before any page loads.
 */
public class PageWebViewClient extends WebViewClient {

    public PageWebViewClient(DetailActivity activity) {
    }
}
