/*
 * Robolectric tests that feed fake connectivity state to NetworkChangeReceiver through the shadow
 * ConnectivityManager. The helpers build a Wi-Fi NetworkInfo, set the transports the active
 * network reports, and send a CONNECTIVITY_ACTION broadcast. One test checks that the
 * lost-connection message appears only while the detail page is resumed. The other checks which
 * transports count as connected, and the fallback to the active NetworkInfo when there are no
 * capabilities.
 */
package in.velrito.petroleumengineering.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;

import in.velrito.petroleumengineering.activity.DetailActivity;
import in.velrito.petroleumengineering.activity.DetailActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);

    private static NetworkInfo wifi(NetworkInfo.State state) {
        // Any state other than CONNECTED maps to DISCONNECTED, so DISCONNECTED gives DISCONNECTED
        // and CONNECTING also gives DISCONNECTED.
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        return ShadowNetworkInfo.newInstance(detailed, ConnectivityManager.TYPE_WIFI, 0, true, state);
    }

    private void setTransports(int... transports) {
        // A fresh capabilities object on each call means earlier transports do not carry over, so
        // setting CELLULAR after WIFI leaves only cellular.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        for (int transport : transports) {
            shadowOf(capabilities).addTransportType(transport);
        }
        // Keyed on the current active network, so this replaces whatever that network reported
        // before.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Wi-Fi comes or goes; once it is lost there is no active network. */
    private void broadcast(NetworkInfo.State state) {
        NetworkInfo info = wifi(state);
        // Only a connected state leaves an active NetworkInfo, while the broadcast extra still
        // carries the info either way.
        shadowOf(cm).setActiveNetworkInfo(state == NetworkInfo.State.CONNECTED ? info : null);
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        intent.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, info);
        app.sendBroadcast(intent);
        // Draining the main looper delivers the queued broadcast and any work it posts; without it
        // the assertions would run before the receiver reacts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lostConnectionIsShownOnThePageInFrontOnly() {
        ActivityController<DetailActivity> controller = DetailActivityTest.start();
        DetailActivity activity = controller.get();

        setTransports(NetworkCapabilities.TRANSPORT_WIFI);
        broadcast(NetworkInfo.State.CONNECTED);
        assertNull(DetailActivityTest.snackbarText(activity));

        // While paused, a lost connection must not put a snackbar on the page.
        controller.pause();
        broadcast(NetworkInfo.State.DISCONNECTED);
        assertNull(DetailActivityTest.snackbarText(activity));

        // After resume the same loss is broadcast again, and only now is the message expected.
        controller.resume();
        broadcast(NetworkInfo.State.DISCONNECTED);
        assertEquals("Please check your Mobile Data or Wi-Fi.", DetailActivityTest.snackbarText(activity));
    }

    @Test
    public void connectedFollowsTheActiveNetworksTransports() {
        setTransports(NetworkCapabilities.TRANSPORT_WIFI);
        assertTrue(NetworkChangeReceiver.isNetworkConnected());
        setTransports(NetworkCapabilities.TRANSPORT_CELLULAR);
        assertTrue(NetworkChangeReceiver.isNetworkConnected());
        setTransports(NetworkCapabilities.TRANSPORT_ETHERNET);
        assertTrue(NetworkChangeReceiver.isNetworkConnected());
        setTransports(NetworkCapabilities.TRANSPORT_BLUETOOTH);
        assertFalse(NetworkChangeReceiver.isNetworkConnected());

        // Without capabilities the legacy network type decides.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        shadowOf(cm).setActiveNetworkInfo(wifi(NetworkInfo.State.CONNECTED));
        assertTrue(NetworkChangeReceiver.isNetworkConnected());
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetworkChangeReceiver.isNetworkConnected());
    }
}
