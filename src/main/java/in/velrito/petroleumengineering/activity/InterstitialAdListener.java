package in.velrito.petroleumengineering.activity;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial once the shown one is closed.
 */
public class InterstitialAdListener extends AdListener {

    private final DetailActivity activity;

    public InterstitialAdListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
