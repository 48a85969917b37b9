// Stand-in for the ad network's SDK, which is an ad service and is not rebuilt here: no ad server
// can be reached, so every load answers no fill.
package com.facebook.ads;

public interface AdListener {

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
