package in.velrito.petroleumengineering.listener;

/**
 * Told by NetworkChangeReceiver whenever connectivity changes.
 */
public interface NetworkChangeListener {
    void onNetworkConnectionChanged(boolean isConnected);
}
