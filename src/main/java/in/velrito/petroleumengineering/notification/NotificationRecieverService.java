/*
 * Turns incoming push data messages into system notifications. onMessageReceived reads the string
 * fields from the payload and passes them to createNotification. createNotification hands a model
 * of the message to NotificationItemLoader and uses the type field to choose the screen a tap
 * opens. It then builds the notification on a channel named after the app. When an image URL is
 * given, fetchBitmap downloads it inline to show as a large picture, so posting waits for that
 * download.
 */
package in.velrito.petroleumengineering.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import in.velrito.petroleumengineering.MyFirebaseMessagingService;
import in.velrito.petroleumengineering.NewsTemplateActivity;
import in.velrito.petroleumengineering.R;
import in.velrito.petroleumengineering.activity.NotificationDetailActivity;
import in.velrito.petroleumengineering.activity.PostDetailActivity;
import in.velrito.petroleumengineering.activity.WebContentActivity;
import in.velrito.petroleumengineering.database.loader.NotificationItemLoader;
import in.velrito.petroleumengineering.model.dbEntity.NotificationModel;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class NotificationRecieverService extends MyFirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);

        // Only data payloads that carry a post_id lead to a notification here; any other message
        // produces nothing in this class beyond the superclass call.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> params = remoteMessage.getData();
            Log.e("onMessageFirebase: ", remoteMessage.getData().toString());
            String postId = params.get("post_id");

            if (postId != null) { 
                String type = params.get("type");
                String title = params.get("title");
                String message = params.get("message");
                String image = params.get("image");
                String webUrl = params.get("web_url");

                // An empty post_id becomes 0 and "42" becomes 42. A non-numeric value makes
                // Integer.valueOf throw NumberFormatException out of this method, so no
                // notification is shown.
                int postIdInt = 0;
                if (!postId.equals("")) {
                    postIdInt = Integer.valueOf(postId);
                }

               
                createNotification(title, message, webUrl, image, postIdInt, type);
            }
        }
    }

    private void createNotification(String title, String message, String webUrl, String image, int post_id, String type) {

        // The loader receives the model before any notification work starts, so this step still
        // happens when a later step throws.
        NotificationItemLoader notificationItemLoader = new NotificationItemLoader(this);
        NotificationModel notificationModel = new NotificationModel(title, message, image, webUrl, post_id, type,
                false);
        notificationItemLoader.execute(1, notificationModel);

        // "notification_message" opens the detail screen with the whole model, "notification_post"
        // opens the post by its id, and "notification_url" opens the web page. A null, empty or
        // other type opens NewsTemplateActivity with no extras.
        Intent intent;
        if (type != null && !type.isEmpty() && type.equals("notification_message")) {
            intent = new Intent(this, NotificationDetailActivity.class);
            intent.putExtra("notification_detail", notificationModel);
        } else if (type != null && !type.isEmpty() && type.equals("notification_post")) {
            intent = new Intent(this, PostDetailActivity.class);
            intent.putExtra("page_title", title);
            intent.putExtra("post_id", post_id);
            intent.putExtra("from_notification", true);
        } else if (type != null && !type.isEmpty() && type.equals("notification_url")) {
            intent = new Intent(this, WebContentActivity.class);
            intent.putExtra("page_title", title);
            intent.putExtra("web_url", webUrl);
            intent.putExtra("from_notification", true);
        } else {
            intent = new Intent(this, NewsTemplateActivity.class);
        }
        // If the target activity is already in the task, CLEAR_TOP closes the activities above it,
        // and SINGLE_TOP hands that instance the new intent instead of recreating it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The cast keeps only the low 32 bits of the millisecond clock, so the id can be negative.
        // Two messages in the same millisecond share an id, and the second replaces the first
        // notification.
        int notificationId = (int) System.currentTimeMillis();
        // The notification id is also the request code, so each notification keeps its own extras
        // instead of FLAG_UPDATE_CURRENT rewriting those of an earlier one.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The app name string serves as both the channel id and the visible channel name, so
        // changing that string makes a different channel.
        String NOTIFICATION_CHANNEL_ID = getApplicationContext().getString(R.string.app_name);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        notificationBuilder.setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(resultPendingIntent);


        // The builder priority only takes effect below Android O; from O on, the importance of the
        // channel created below governs.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.N) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        } else {
            notificationBuilder.setPriority(NotificationManager.IMPORTANCE_HIGH);
        }


        // As with priority, these builder sound and vibration values apply below Android O; on O
        // and later the channel's own settings are used.
        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        notificationBuilder.setSound(defaultSound).setVibrate(new long[]{100, 200, 300, 400});

        // Creating the channel on every message is harmless, because for an existing id the system
        // keeps the importance, lights and vibration it already has. Changes made here do not
        // reach devices that already have the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableLights(true);
            notificationChannel.shouldShowLights();
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
            notificationChannel.enableVibration(true);

            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The big-text style set above stays unless the download returns a bitmap. In that case
        // the picture style replaces it, and the expanded view shows the image instead of the full
        // message.
        if (image != null && !image.isEmpty()) {
            Bitmap bitmap = fetchBitmap(image);

            if (bitmap != null) {
                notificationBuilder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap));
            }
        }


        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Returns null for a null src, for any IOException (a malformed URL included) and for data
     * BitmapFactory cannot decode; the caller then keeps the text style.
     */
    private Bitmap fetchBitmap(String src) {
        try {
            if (src != null) {
                URL url = new URL(src);
                HttpURLConnection connection = (HttpURLConnection) url
                        .openConnection();
                connection.setDoInput(true);
                // Each timeout is 1,200,000 ms, which is 20 minutes, so a stalled server can hold
                // up the notification for that long.
                connection.setConnectTimeout(1200000);
                connection.setReadTimeout(1200000);
                connection.connect();
                InputStream input = connection.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                input.close();
                connection.disconnect();
                return bitmap;
            } else
                return null;
        } catch (IOException e) {
            e.printStackTrace();

            return null;
        }
    }

}
