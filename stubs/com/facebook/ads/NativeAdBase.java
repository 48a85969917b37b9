// Stand-in for the ad network's SDK, which is an ad service and is not rebuilt here: no ad server
// can be reached, so every load answers no fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** What NativeAd and NativeBannerAd share: the load, and what the native listeners read. */
public abstract class NativeAdBase implements Ad {

    /** The last load's config, let go of at destroy. */
    private LoadAdConfig<NativeAdListener> loaded;

    /**
     * In this stub, context and placementId are ignored, while the SDK keeps them to request the
     * native ad.
     */
    NativeAdBase(Context context, String placementId) {
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>(this);
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        loaded = config;
        config.load();
    }

    /** Null: no ad is loaded, so there is no title. */
    public String getAdvertiserName() {
        return null;
    }

    /** Null: no ad is loaded, so there is no call to action. */
    public String getAdCallToAction() {
        return null;
    }

    /** Nothing to register: no ad is loaded, so a click on the view leads nowhere. */
    public void registerViewForInteraction(View view) {
    }

    public void destroy() {
        if (loaded != null) {
            loaded.release();
        }
    }
}
