// Stand-in for the ad network's SDK, which is an ad service and is not rebuilt here: no ad server
// can be reached, so every load answers no fill.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    /** The last load's config, let go of at destroy. */
    private InterstitialAdLoadConfig loaded;

    public static class InterstitialAdLoadConfig extends LoadAdConfig<InterstitialAdListener> {

        InterstitialAdLoadConfig(InterstitialAd ad) {
            super(ad);
        }

        @Override
        public InterstitialAdLoadConfig withAdListener(InterstitialAdListener listener) {
            super.withAdListener(listener);
            return this;
        }

        @Override
        public InterstitialAdLoadConfig build() {
            return this;
        }
    }

    /**
     * In this stub, both arguments are ignored, while the SDK's InterstitialAd keeps the placement
     * id to request its ad.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfig buildLoadAdConfig() {
        return new InterstitialAdLoadConfig(this);
    }

    public void loadAd(InterstitialAdLoadConfig config) {
        loaded = config;
        config.load();
    }

    /** Shows nothing: no ad is ever loaded. */
    public void show() {
    }

    public void destroy() {
        if (loaded != null) {
            loaded.release();
        }
    }
}
