/*
 * Binds ScreenNativeAdListener to ListActivity. Its nativeBannerAd is the ad to show, and the
 * views go into its fields. progressLayout is hidden after either a load or an error.
 */
package app.ads.listener;

import android.view.View;

import com.lannorix.anycallhistory2020.ListActivity;

/**
 * The native ad's listener on ListActivity.
 */
public class ListNativeAdListener extends ScreenNativeAdListener {

    public ListNativeAdListener(ListActivity activity) {
        super(activity, () -> activity.nativeBannerAd, (layout, container) -> {
            activity.nativeAdLayout = layout;
            activity.nativeContainer = container;
        }, () -> activity.progressLayout.setVisibility(View.GONE));
    }
}
