/*
 * Drives DetailActivity in Robolectric. The tests check that the page loads with its title,
 * progress bar and loading frame, that a page with no extras falls back to a default, and that
 * bookmarks kept as JSON lists in SharedPreferences can be toggled. They also cover printing, ads
 * that fail to load, and back finishing the screen. start() and snackbarText() are shared helpers
 * that other tests can call.
 */
package in.velrito.petroleumengineering.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import in.velrito.petroleumengineering.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * A real asset page paired with its topic name, matching what a subject screen sends.
     */
    static final String URL = "file:///android_asset/reservoir_engg/2.htm";
    static final String NAME = "FLUID PRESSURE REGIMES";

    /** Started as a subject screen starts it. */
    public static ActivityController<DetailActivity> start() {
        // The "url" and "value" extras are the ones a subject screen puts on its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class);
        intent.putExtra("url", URL);
        intent.putExtra("value", NAME);
        // setup() runs create, start and resume, so the page load has already been requested when
        // this returns.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup();
    }

    public static String snackbarText(DetailActivity activity) {
        // Idling first lets a posted Snackbar appear. The method returns null when none is shown.
        shadowOf(Looper.getMainLooper()).idle();
        TextView text = activity.findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static int bookmarkIcon(DetailActivity activity) {
        // A real MenuBuilder lets onCreateOptionsMenu inflate its items. The icon's resource id
        // then shows whether the page counts as bookmarked.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return shadowOf(menu.getItem(0).getIcon()).getCreatedFromResId();
    }

    private static SharedPreferences prefs() {
        // The same preferences file DetailActivity uses for its "links" and "title" lists.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCES_NAME", Context.MODE_PRIVATE);
    }

    @Test
    public void pageLoadsWithTitleProgressAndLoadingFrame() {
        DetailActivity activity = start().get();
        assertEquals(NAME, activity.getTitle().toString());
        assertEquals(URL, shadowOf(activity.webView).getLastLoadedUrl());

        // The clients are called directly, because Robolectric does not load the page itself.
        shadowOf(activity.webView).getWebChromeClient().onProgressChanged(activity.webView, 60);
        assertEquals(60, activity.progressBar.getProgress());

        shadowOf(activity.webView).getWebViewClient().onPageStarted(activity.webView, URL, null);
        assertEquals(View.VISIBLE, activity.loadingFrame.getVisibility());
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, URL);
        assertEquals(View.GONE, activity.loadingFrame.getVisibility());

        // Null request and error are enough, because the handler ignores both and only shows the
        // Snackbar.
        shadowOf(activity.webView).getWebViewClient().onReceivedError(activity.webView, null, null);
        assertEquals(activity.errorMessage, snackbarText(activity));
    }

    @Test
    public void withoutExtrasTheDefaultPageOpensUnderTheAppName() {
        // With no extras, the title falls back to app_name and the error_page asset is loaded.
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals("file:///android_asset/error_page.htm", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void bookmarkTogglesAndSurvivesRestart() {
        DetailActivity activity = start().get();
        // The outlined icon means the page is not bookmarked yet.
        assertEquals(R.drawable.ic_bookmark_border_black_24dp, bookmarkIcon(activity));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        assertEquals("Added to Favorites", snackbarText(activity));
        // Bookmarks are stored as JSON string arrays, with the URL under "links" and the page
        // title under "title", at the same index.
        assertEquals("[\"" + URL + "\"]", prefs().getString("links", null));
        assertEquals("[\"" + activity.webView.getTitle() + "\"]", prefs().getString("title", null));
        assertEquals(R.drawable.ic_bookmark_black_24dp, bookmarkIcon(activity));

        // A fresh activity reads the stored lists, so the filled icon shows the bookmark was kept
        // across restarts.
        DetailActivity restarted = start().get();
        assertEquals(R.drawable.ic_bookmark_black_24dp, bookmarkIcon(restarted));
        restarted.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        assertEquals("Removed from Favorites", snackbarText(restarted));
        // Removing the last bookmark leaves empty arrays rather than deleting the keys.
        assertEquals("[]", prefs().getString("links", null));
        assertEquals("[]", prefs().getString("title", null));
        assertEquals(R.drawable.ic_bookmark_border_black_24dp, bookmarkIcon(restarted));
    }

    @Test
    public void bookmarkAppendsToBothListsAndRestartsThemWhenEitherKeyIsMissing() {
        // commit() writes synchronously, so the activity sees these lists when it starts.
        prefs().edit().putString("links", "[\"a\"]").putString("title", "[\"A\"]").commit();
        DetailActivity activity = start().get();
        String title = activity.webView.getTitle();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        assertEquals("[\"a\",\"" + URL + "\"]", prefs().getString("links", null));
        assertEquals("[\"A\",\"" + title + "\"]", prefs().getString("title", null));

        // If either key is missing, both lists restart with only this page; the stored "a" in
        // links is dropped.
        prefs().edit().putString("links", "[\"a\"]").remove("title").commit();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        assertEquals("[\"" + URL + "\"]", prefs().getString("links", null));
        assertEquals("[\"" + title + "\"]", prefs().getString("title", null));

        prefs().edit().remove("links").putString("title", "[\"A\"]").commit();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        assertEquals("[\"" + URL + "\"]", prefs().getString("links", null));
        assertEquals("[\"" + title + "\"]", prefs().getString("title", null));
    }

    @Test
    public void bookmarkWhileThePageHasNoTitleYet() {
        prefs().edit().putString("links", "[\"a\"]").putString("title", "[\"A\"]").commit();
        DetailActivity activity = start().get();
        // A fresh WebView has loaded nothing, so its getTitle() is null and null is stored as the
        // title.
        activity.webView = new WebView(activity);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        assertEquals("[\"a\",\"" + URL + "\"]", prefs().getString("links", null));
        // Gson writes the missing title as a JSON null, which keeps both lists the same length.
        assertEquals("[\"A\",null]", prefs().getString("title", null));

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_bookmark));
        // The second tap removes the URL and the null title together, leaving the entries that
        // were there before.
        assertEquals("[\"a\"]", prefs().getString("links", null));
        assertEquals("[\"A\"]", prefs().getString("title", null));
    }

    @Test
    public void printHandsThePageToThePrintManagerWithoutCrash() {
        DetailActivity activity = start().get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_print));
        // Only checks that the print path returns without closing the screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void adsFailToLoadWithoutCrashAndBackClosesTheScreen() {
        DetailActivity activity = start().get();
        // Letting 61 seconds of main-looper time pass gives the ad requests time to fail. No ad is
        // loaded and the placeholder stays empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertFalse(activity.interstitialAd.isLoaded());
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());

        activity.onBackPressed();
        // Back finishes this screen, unlike WebContentActivity, where back is ignored.
        assertTrue(activity.isFinishing());
    }
}
