/*
 * Feeds FCM data messages to NotificationRecieverService and checks the results: rows stored in
 * the notifications table, the posted system notification, and the screen its tap opens, which
 * depends on "type". It also covers messages without a post_id, two notifications kept apart, and
 * an image served from a local HTTP server that turns into a big-picture notification. AsyncTask
 * work runs in place, so database writes are done before the checks.
 */
package in.velrito.petroleumengineering.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.sun.net.httpserver.HttpServer;

import in.velrito.petroleumengineering.NewsTemplateActivity;
import in.velrito.petroleumengineering.R;
import in.velrito.petroleumengineering.activity.NotificationDetailActivity;
import in.velrito.petroleumengineering.activity.PostDetailActivity;
import in.velrito.petroleumengineering.activity.WebContentActivity;
import in.velrito.petroleumengineering.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationRecieverServiceTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void runLoaderTasksInPlace() {
        // Running AsyncTask bodies on the calling thread means NotificationItemLoader inserts have
        // finished by the time receive returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Hands a data message, made as FCM makes it, to the service as Android does. */
    private static void receive(String... data) {
        Bundle bundle = new Bundle();
        // The sender field; the service logs it as "From: /topics/news".
        bundle.putString("from", "/topics/news");
        // Arguments come as key/value pairs, so an odd count throws on data[i + 1].
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        // The service is created as Android would create it, and the message is then delivered by
        // a direct call.
        Robolectric.buildService(NotificationRecieverService.class).create().get()
                .onMessageReceived(new RemoteMessage(bundle));
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private List<Notification> posted() {
        return shadowOf(notificationManager()).getAllNotifications();
    }

    private int storedRows() {
        // COUNT(*) counts every stored notification, read or not.
        try (Cursor c = new DatabaseHelper(app).getReadableDatabase().rawQuery("SELECT COUNT(*) FROM notifications", null)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The one posted notification, checked for the message's title and text; returns the screen its tap opens. */
    private Activity tap(String title, String message, Class<? extends Activity> target) {
        // Exactly one notification must be posted, so callers cancel earlier ones first.
        assertEquals(1, posted().size());
        Notification n = posted().get(0);
        assertEquals(title, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(message, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The intent saved inside the PendingIntent is the one a tap would send.
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(target, intent).setup().get();
    }

    private static String shownMessage(Activity screen) {
        return ((TextView) screen.findViewById(R.id.message)).getText().toString();
    }

    @Test
    public void postMessageIsStoredNotifiedAndOpensThePost() {
        receive("post_id", "42", "type", "notification_post", "title", "New post", "message", "Read the new post");
        assertEquals(1, storedRows());
        // Type "notification_post" opens PostDetailActivity, which looks up the message for post
        // 42 in the database.
        Activity screen = tap("New post", "Read the new post", PostDetailActivity.class);
        assertEquals("New post", screen.getTitle().toString());
        assertEquals("Read the new post", shownMessage(screen));

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FirebaseTest");
        // The first log line names the sender and the second starts with the data payload.
        assertEquals("From: /topics/news", logs.get(0).msg);
        assertTrue(logs.get(1).msg.startsWith("Message data payload: "));
    }

    @Test
    public void typeChoosesTheScreenATapOpens() {
        receive("post_id", "1", "type", "notification_message", "title", "Hello", "message", "A message");
        // Type "notification_message" opens NotificationDetailActivity, which shows the model
        // carried in the intent.
        Activity detail = tap("Hello", "A message", NotificationDetailActivity.class);
        assertEquals("Hello", detail.getTitle().toString());
        assertEquals("A message", shownMessage(detail));
        // Cancelled so the next tap() again finds exactly one posted notification.
        notificationManager().cancelAll();

        receive("post_id", "2", "type", "notification_url", "title", "A page", "message", "Open it",
                "web_url", "file:///android_asset/error_page.htm");
        // Type "notification_url" opens WebContentActivity, which loads the message's web_url.
        Activity web = tap("A page", "Open it", WebContentActivity.class);
        assertEquals("A page", web.getTitle().toString());
        assertEquals("file:///android_asset/error_page.htm",
                shadowOf((WebView) web.findViewById(R.id.web_View)).getLastLoadedUrl());
        notificationManager().cancelAll();

        receive("post_id", "3", "title", "News", "message", "Something new");
        // A message with no type opens the home list of 16 subjects.
        Activity home = tap("News", "Something new", NewsTemplateActivity.class);
        ListView list = (ListView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(16, list.getCount());
        // All three messages were stored, whatever their type.
        assertEquals(3, storedRows());
    }

    @Test
    public void eachNotificationKeepsItsOwnTapTarget() {
        receive("post_id", "1", "type", "notification_url", "title", "First", "message", "One",
                "web_url", "file:///android_asset/error_page.htm");
        // Moving the clock forward makes the two messages arrive at different clock times.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        receive("post_id", "2", "type", "notification_url", "title", "Second", "message", "Two",
                "web_url", "file:///android_asset/reservoir_engg/2.htm");
        assertEquals(2, posted().size());
        for (Notification n : posted()) {
            Intent intent = shadowOf(n.contentIntent).getSavedIntent();
            // Each notification's tap must carry its own title as page_title, so the second
            // message cannot overwrite the first one's intent.
            assertEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE).toString(), intent.getStringExtra("page_title"));
        }
    }

    @Test
    public void onlyMessagesWithAPostIdAreStoredAndShown() {
        receive("type", "notification_message", "title", "No id", "message", "Dropped");
        // A message with no post_id is neither stored nor posted.
        assertEquals(0, storedRows());
        assertTrue(posted().isEmpty());

        // An empty post_id is kept as post 0.
        receive("post_id", "", "type", "notification_post", "title", "Post zero", "message", "Stored as 0");
        // The empty post_id reaches the database as 0, and the lookup for 0 finds it.
        assertEquals("Stored as 0", new DatabaseHelper(app).getMessageByPostId(0));
        assertEquals(1, posted().size());
    }

    @Test
    public void imageFromTheServerMakesABigPictureNotification() throws Exception {
        byte[] png;
        // Real PNG bytes taken from the launcher icon, so the image decodes.
        try (InputStream in = app.getResources().openRawResource(R.mipmap.ic_launcher)) {
            png = in.readAllBytes();
        }
        // Port 0 lets the OS pick a free port on the loopback address.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/image.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/image.png";
            receive("post_id", "7", "type", "notification_message", "title", "Picture", "message", "With an image",
                    "image", url);
        } finally {
            // The server is stopped as soon as receive returns. The picture check below still
            // passes, so the image was fetched during that call.
            server.stop(0);
        }
        Notification n = posted().get(0);
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
        // A picture and no big text show that the big-picture style was chosen over the big-text
        // style.
        assertNull(n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
    }
}
