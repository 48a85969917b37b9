/*
 * Base of every screen ad listener. onError writes one debug line, and the other callbacks are
 * empty, so subclasses override only what they need.
 */
package app.ads.listener;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * What the screens' ad listeners share: an error is logged and the screen goes on; the other
 * callbacks do nothing.
 */
public class LoggingAdListener implements AdListener {

    @Override
    public void onError(Ad ad, AdError adError) {
        // getClass() gives the runtime subclass, so the line reads e.g. "HomeBannerAdListener
        // Error: No fill".
        Log.d("TEST_APP", getClass().getSimpleName() + " Error: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
