/*
 * Copies each load-progress value the WebView reports into DetailActivity's progressBar,
 * unchanged; the test checks 60 in, 60 shown.
 */
package in.velrito.petroleumengineering.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Moves DetailActivity's progress bar with the page's load progress (0 to 100).
 */
public class WebChromeClientImpl extends WebChromeClient {

    private final DetailActivity activity;

    public WebChromeClientImpl(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
    }
}
