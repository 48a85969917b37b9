// Stand-in for the ad network's SDK, which is an ad service and is not rebuilt here: no ad server
// can be reached, so every load answers no fill.
package com.facebook.ads;

public enum AdSize {
    /**
     * The only size in this stub, while the SDK's AdSize offers several banner heights.
     */
    BANNER_HEIGHT_50
}
