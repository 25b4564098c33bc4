/*
 * Logs each incoming cloud message: its sender, then the data payload when it has at least one
 * key, then the notification body when a notification part is present. Each message received also
 * requests a subscription to the "news" topic.
 */
package in.velrito.petroleumengineering;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        FirebaseMessaging.getInstance().subscribeToTopic("news");
        Log.d("FirebaseTest", "From: " + remoteMessage.getFrom());

        if (remoteMessage.getData().size() > 0) {
            Log.d("FirebaseTest", "Message data payload: " + remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            Log.d("FirebaseTest", "Message Notification Body: " +
                    remoteMessage.getNotification().getBody());
        }
    }
}
