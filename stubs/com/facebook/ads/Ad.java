// Stand-in for the ad network's SDK, which is an ad service and is not rebuilt here: no ad server
// can be reached, so every load answers no fill.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public interface Ad {

    /** What loadAd takes: built from buildLoadAdConfig(), it holds the listener that the load answers. */
    class LoadAdConfig<L extends AdListener> {
        private final Ad ad;
        private L listener;

        LoadAdConfig(Ad ad) {
            this.ad = ad;
        }

        public LoadAdConfig<L> withAdListener(L listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return this;
        }

        /** The load: no fill, told on the main thread once loadAd has returned, if no destroy came first. */
        void load() {
            // Always answers no fill here. The real SDK requests an ad from its server and may
            // call onAdLoaded instead.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.onError(ad, AdError.NO_FILL);
                }
            });
        }

        /** What the ad's destroy does: the listener is let go, so a load under way tells it nothing. */
        void release() {
            listener = null;
        }
    }
}
