package in.velrito.petroleumengineering;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class InformationActivity extends AppCompatActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_info);
        k().d(true);
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("value");
        String subtitle = bundle.getString("level");

        setTitle(title);
        webView = (WebView) findViewById(R.id.web_View);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The "level" extra is the address to load, and the "value" extra is the title.
        webView.loadUrl(subtitle);
        webSettings.setBuiltInZoomControls(true);
        // setDisplayZoomControls exists only from Honeycomb on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
        {
            webSettings.setDisplayZoomControls(false);
        }
        // A plain client keeps link taps inside this WebView instead of handing them to a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * Empty on purpose: back is ignored and the activity stays open.
     */
    @Override
    public void onBackPressed() {

    }

}
