/*
 * Binds ScreenNativeAdListener to MainActivity. Its nativeAd is the ad to show, the shown views go
 * into its fields, and nothing runs after a load or an error.
 */
package app.ads.listener;

import com.lannorix.anycallhistory2020.MainActivity;

/**
 * The native ad's listener on MainActivity.
 */
public class MainNativeAdListener extends ScreenNativeAdListener {

    public MainNativeAdListener(MainActivity activity) {
        super(activity, () -> activity.nativeAd, (layout, container) -> {
            activity.nativeAdLayout = layout;
            activity.nativeContainer = container;
        }, () -> {
        });
    }
}
