/*
 * Shows the page named by the launching intent's "page_title" and "web_url" extras in a WebView
 * with JavaScript and built-in zoom enabled.
 */
package in.velrito.petroleumengineering.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import in.velrito.petroleumengineering.R;

public class WebContentActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("page_title");
        String webUrl = bundle.getString("web_url");

        setTitle(title);
        webView = findViewById(R.id.web_View);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(webUrl);
        webSettings.setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            // Pinch zoom stays on but the on-screen zoom buttons are hidden; this setter exists
            // only from API 11, hence the version check.
            webSettings.setDisplayZoomControls(false);
        }
        // A plain client keeps links that are followed inside this WebView rather than handing
        // them to a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onBackPressed() {

    }

}
