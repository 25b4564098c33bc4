/*
 * Reports whether the device has a usable network connection. onReceive forwards the result of
 * isNetworkConnected to the listener in the static field, if one is set. isNetworkConnected
 * reaches the connectivity service through the application singleton, so it can also be called
 * directly without a Context.
 */
package in.velrito.petroleumengineering.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import in.velrito.petroleumengineering.app.BaseApplication;
import in.velrito.petroleumengineering.listener.NetworkChangeListener;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Static, so one listener is shared by every receiver instance and stays set until it is
     * reassigned.
     */
    public static NetworkChangeListener networkChangeListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (networkChangeListener != null) {
            networkChangeListener.onNetworkConnectionChanged(isNetworkConnected());
        }
    }

    public static boolean isNetworkConnected() {
        boolean isConnected;
        ConnectivityManager cm = (ConnectivityManager) BaseApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Below Android M, or when there is no connectivity service, the result is always false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && cm != null) {
            isConnected = false;
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());

            if (capabilities != null) {

                // Only Wi-Fi, cellular and Ethernet transports count; an active network on any
                // other transport alone yields false.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    isConnected = true;
                }

            } else {
                // No capabilities for the active network: fall back to the legacy network type
                NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                isConnected = networkInfo != null && (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
            }


        } else {
            isConnected = false;
        }

        return isConnected;
    }
}
