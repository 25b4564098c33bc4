/*
 * Handles a loaded native ad: it inflates the ad layout, hands it to DetailActivity to fill in,
 * and swaps it into the fl_adplaceholder frame.
 */
package in.velrito.petroleumengineering.activity;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import in.velrito.petroleumengineering.R;

/**
 * Puts a loaded native ad into the ad layout and shows it in the page's ad container.
 */
public class NativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    private final DetailActivity activity;

    public NativeAdListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Passing false for attachToRoot gives the inflated view the frame's layout params without
        // adding it yet, so it can be filled first.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified, frameLayout, false);
        activity.populateNativeAdView(unifiedNativeAd, adView);
        // Clearing the frame first means a later load replaces the shown ad instead of stacking a
        // second one.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
