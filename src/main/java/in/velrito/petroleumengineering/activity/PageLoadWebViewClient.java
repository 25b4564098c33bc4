package in.velrito.petroleumengineering.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows DetailActivity's loading frame while a page loads and hides it when the page has
 * finished; a load error tells the user to check the connection.
 */
public class PageLoadWebViewClient extends WebViewClient {

    private final DetailActivity activity;

    public PageLoadWebViewClient(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.loadingFrame.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.loadingFrame.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        Snackbar.make(activity.mainContent, activity.errorMessage, Snackbar.LENGTH_LONG).show();
    }
}
