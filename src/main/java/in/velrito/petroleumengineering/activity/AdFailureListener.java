package in.velrito.petroleumengineering.activity;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * Logs why the native ad failed to load.
 */
public class AdFailureListener extends AdListener {

    public AdFailureListener(DetailActivity activity) {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("DetailActivity", "Native ad failed to load: " + errorCode);
    }
}
