/*
 * Shows one page in a WebView chosen by the launching intent, with interstitial and native ads,
 * bookmarking and printing. onCreate loads both ads, sets the title from the "value" extra and
 * loads the "url" extra, or a bundled error page when the intent has no extras. Bookmarks are two
 * JSON string lists in the "PREFERENCES_NAME" preferences, page links under "links" and page
 * titles under "title". onOptionsItemSelected toggles the current url in them and invalidates the
 * menu, so onCreateOptionsMenu redraws the bookmark icon from the same lists. Between onResume and
 * onPause the activity is the network receiver's static listener.
 */
package in.velrito.petroleumengineering.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import in.velrito.petroleumengineering.R;
import in.velrito.petroleumengineering.listener.NetworkChangeListener;
import in.velrito.petroleumengineering.receiver.NetworkChangeReceiver;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends AppCompatActivity implements NetworkChangeListener {

    WebView webView;

    LinearLayout mainContent;

    FrameLayout loadingFrame;

    ProgressBar progressBar;

    /**
     * Shown in a Snackbar whenever connectivity is reported lost.
     */
    final String errorMessage = "Please check your Mobile Data or Wi-Fi.";

    /**
     * Kept only when the intent carries no extras; the bookmark check and toggle compare this
     * field, so they use whichever URL was actually loaded.
     */
    String url = "file:///android_asset/error_page.htm";

    InterstitialAd interstitialAd;
    //Print Webview page
    private void printPage(WebView webView) {
        // The job is queued only when the print service is available; the adapter renders the
        // WebView's current page, and default attributes leave paper and layout choices to the
        // system print dialog.
        PrintManager printManager = (PrintManager) this.getSystemService(Context.PRINT_SERVICE);
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter();
        String jobName = getString(R.string.app_name) + " Print Test";
        if (printManager != null) {
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().build());

        }
    }

    /**
     * Registers each asset view of the inflated ad layout, fills it from the ad, and calls
     * setNativeAd last, after every asset view is registered and filled.
     */
    void populateNativeAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Set the ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // The icon is hidden when the ad has none
        if (nativeAd.getIcon() == null) {
            // GONE also frees the space the icon would take in the layout.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        adView.setNativeAd(nativeAd);
    }

    // UI configuration for the WebView
    private void configureWebView() {
        // JavaScript is enabled for the loaded pages; pinch zoom stays available while the
        // on-screen zoom buttons are hidden.
        webView.setWebViewClient(new PageWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setAppCacheEnabled(true);
    }

    /**
     * The loader hands a loaded native ad to NativeAdListener and load errors to
     * AdFailureListener; the request is sent at once.
     */
    private void loadNativeAd() {
        AdLoader.Builder builder = new AdLoader.Builder(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        builder.forUnifiedNativeAd(new NativeAdListener(this));

        builder.withAdListener(new AdFailureListener(this));

        AdLoader adLoader = builder.build();

        AdRequest request = new AdRequest.Builder().build();
        adLoader.loadAd(request);
    }

    // Load InterstitialAd on Activity Start
    final void loadInterstitialAd() {
        // Builds a fresh request each call; onCreate calls this only after the ad unit id and
        // listener are set on interstitialAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // A ready interstitial is shown and the activity finished in the same step; with no loaded
        // ad, back behaves normally.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_2);

        loadingFrame = findViewById(R.id.frameLayout);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);

        //admob interstitial
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_detail_activity));
        //keep track of interstitial open close
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        loadInterstitialAd();
        loadNativeAd();


        // Bundle.EMPTY keeps the reads below from failing when the activity starts without extras;
        // a missing "value" falls back to the app name as title.
        Bundle bundle = getIntent().getExtras() != null ? getIntent().getExtras() : Bundle.EMPTY;
        String title = bundle.getString("value");
        String subtitle = bundle.getString("level");
        if (title != null) {
            setTitle(title);
        } else {
            setTitle(R.string.app_name);
        }


        if (getIntent().getExtras() != null)
            url = getIntent().getStringExtra("url");

        webView = findViewById(R.id.web_View);
        configureWebView();
        webView.loadUrl(url);

        mainContent = findViewById(R.id.main_content);


        progressBar.setProgress(0);
        webView.setWebViewClient(new VisibilityWebViewClient());
        webView.setWebChromeClient(new WebChromeClientImpl(this));
        webView.setWebViewClient(new PageLoadWebViewClient(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Initialize SharedPreferencesObj
        SharedPreferences sharedPreferences = getSharedPreferences
                ("PREFERENCES_NAME", MODE_PRIVATE);

        // Get Stored Links
        String storedLinks = sharedPreferences.getString("links", null);

        // Check if Links Array List already exist
        // Check if url stored in string
        if (storedLinks != null) {
            //Gson
            Gson gson = new Gson();
            //Define Link List Object
            java.lang.reflect.Type linkList = new LinksTypeToken(this).getType();
            // Define List Object and get it from Json
            List<String> links = gson.fromJson(storedLinks, linkList);
            // Filled icon when the current url is bookmarked; outline when it is not or when no
            // list is stored yet.
            if (links.contains(url)) {
                menu.getItem(0).setIcon(R.drawable.ic_bookmark_black_24dp);
            } else {
                menu.getItem(0).setIcon(R.drawable.ic_bookmark_border_black_24dp);
            }
        } else {
            menu.getItem(0).setIcon(R.drawable.ic_bookmark_border_black_24dp);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_bookmark) {
            SharedPreferences sharedPreferences = getSharedPreferences("PREFERENCES_NAME", MODE_PRIVATE);

            // Get Stored Links
            String storedLinks = sharedPreferences.getString("links", null);
            String storedTitles = sharedPreferences.getString("title", null);

            String txtToSnack;

            // Both lists must be stored to be parsed; otherwise fresh one-entry lists for this
            // page overwrite whatever sits under either key.
            if ((storedLinks != null) && (storedTitles != null)) {

                Gson gson = new Gson();

                java.lang.reflect.Type linkList = new LinksTypeToken(this).getType();
                java.lang.reflect.Type titleList = new TitlesTypeToken(this).getType();

                List<String> links = gson.fromJson(storedLinks, linkList);
                List<String> titles = gson.fromJson(storedTitles, titleList);

                // Toggle: removal drops the first equal link and the first title equal to the
                // page's trimmed title; adding appends both. Example: links ["a"], titles ["A"],
                // current url "b" titled " B " gives links ["a","b"] and titles ["A","B"].
                if (links.contains(url)) {
                    links.remove(url);
                    titles.remove(webView.getTitle() == null ? null : webView.getTitle().trim());

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("links", new Gson().toJson(links));
                    editor.putString("title", new Gson().toJson(titles));
                    // Both keys are written in one edit, so they are stored together.
                    editor.apply();

                    txtToSnack = "Removed from Favorites";
                } else {
                    links.add(url);
                    titles.add(webView.getTitle() == null ? null : webView.getTitle().trim());

                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("links", new Gson().toJson(links));
                    editor.putString("title", new Gson().toJson(titles));
                    editor.apply();

                    txtToSnack = "Added to Favorites";
                }
            } else {
                ArrayList<String> links = new ArrayList<>();
                ArrayList<String> titles = new ArrayList<>();

                links.add(url);
                titles.add(webView.getTitle());

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("links", new Gson().toJson(links));
                editor.putString("title", new Gson().toJson(titles));
                editor.apply();

                txtToSnack = "Added to Favorites";
            }
            Snackbar.make(mainContent, txtToSnack, Snackbar.LENGTH_LONG)
                    .show();


            // Makes onCreateOptionsMenu run again; apply has already updated the in-memory
            // preferences, so the icon reflects the toggle just made.
            this.invalidateOptionsMenu();
        }

        if (item.getItemId() == R.id.action_print) {
            // Printing runs only above KITKAT; on older devices the item does nothing.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT)
                printPage(webView);
        }


        // Reached for every item, handled or not, so the superclass still sees each selection.
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver holds one static listener; setting it here and clearing it in onPause means
        // only this activity, while resumed, gets connectivity callbacks.
        NetworkChangeReceiver.networkChangeListener = this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        NetworkChangeReceiver.networkChangeListener = null;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (!isConnected) {
            // Only a lost connection is reported; regaining it shows nothing.
            Snackbar.make(mainContent, errorMessage, Snackbar.LENGTH_LONG).show();
        }
    }


    /**
     * Returning true stops the WebView from navigating to the requested URL itself; the only
     * effect is showing the loading frame.
     */
    private class VisibilityWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            loadingFrame.setVisibility(View.VISIBLE);
            return true;
        }
    }
}
