/*
 * Binds ScreenNativeAdListener to HomeActivity. Its nativeBannerAd is the ad to show, and the
 * views go into its fields. progressLayout is hidden after either a load or an error.
 */
package app.ads.listener;

import android.view.View;

import com.lannorix.anycallhistory2020.HomeActivity;

/**
 * The native ad's listener on HomeActivity.
 */
public class HomeNativeAdListener extends ScreenNativeAdListener {

    public HomeNativeAdListener(HomeActivity activity) {
        super(activity, () -> activity.nativeBannerAd, (layout, container) -> {
            activity.nativeAdLayout = layout;
            activity.nativeContainer = container;
        }, () -> activity.progressLayout.setVisibility(View.GONE));
    }
}
