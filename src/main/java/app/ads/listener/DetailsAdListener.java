/*
 * Binds ScreenNativeAdListener to DetailsActivity. Its nativeAd is the ad to show, the shown views
 * go into its fields, and nothing runs after a load or an error.
 */
package app.ads.listener;

import com.lannorix.anycallhistory2020.DetailsActivity;

/**
 * The native ad's listener on DetailsActivity.
 */
public class DetailsAdListener extends ScreenNativeAdListener {

    public DetailsAdListener(DetailsActivity activity) {
        super(activity, () -> activity.nativeAd, (layout, container) -> {
            activity.nativeAdLayout = layout;
            activity.nativeContainer = container;
        }, () -> {
        });
    }
}
