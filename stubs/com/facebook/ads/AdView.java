// Stand-in for the ad network's SDK, which is an ad service and is not rebuilt here: no ad server
// can be reached, so every load answers no fill.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The banner: a view that shows nothing, as no ad fills it. */
public class AdView extends View implements Ad {

    /** The last load's config, let go of at destroy. */
    private LoadAdConfig<AdListener> loaded;

    public AdView(Context context, String placementId, AdSize adSize) {
        // In this stub, placementId and adSize are ignored, while the SDK's AdView uses them to
        // request an ad.
        super(context);
    }

    public LoadAdConfig<AdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>(this);
    }

    public void loadAd(LoadAdConfig<AdListener> config) {
        loaded = config;
        config.load();
    }

    public void destroy() {
        if (loaded != null) {
            loaded.release();
        }
    }
}
