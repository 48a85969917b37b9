/*
 * Shows a screen's native ad once it loads. A subclass supplies the screen, a getter for the
 * screen's current ad, a sink for the built views, and a final step. onAdLoaded builds the ad view
 * into native_ad_container, and both onAdLoaded and onError end by running that step.
 */
package app.ads.listener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.lannorix.anycallhistory2020.R;

import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * What the four screens' native ad listeners share: the screen's own ad, once loaded, is shown in
 * the screen's NativeAdLayout.
 */
public class ScreenNativeAdListener extends LoggingAdListener implements NativeAdListener {

    /**
     * The activity whose view tree receives the ad and whose context inflates the ad layout.
     */
    private final Activity screen;
    /** The screen's own ad. */
    private final Supplier<NativeAdBase> ownAd;
    /** Keeps the layout and the filled container in the screen's fields. */
    private final BiConsumer<NativeAdLayout, LinearLayout> shown;
    /** Run once the ad has loaded or failed. */
    private final Runnable done;

    ScreenNativeAdListener(Activity screen, Supplier<NativeAdBase> ownAd,
                           BiConsumer<NativeAdLayout, LinearLayout> shown, Runnable done) {
        this.screen = screen;
        this.ownAd = ownAd;
        this.shown = shown;
        this.done = done;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAdBase nativeAd = ownAd.get();
        // The supplier is read when the callback arrives, so any ad other than the screen's
        // current one returns early: nothing is shown and done does not run.
        if (ad != nativeAd) {
            return;
        }
        NativeAdLayout layout = screen.findViewById(R.id.native_ad_container);
        // Inflated with attachToRoot false, so the layout's params come from the parent and the
        // view is attached by the addView below.
        LinearLayout container = (LinearLayout) LayoutInflater.from(screen).inflate(R.layout.native_ad, layout, false);
        layout.addView(container);
        ((TextView) container.findViewById(R.id.native_ad_title)).setText(nativeAd.getAdvertiserName());
        ((TextView) container.findViewById(R.id.native_ad_call_to_action)).setText(nativeAd.getAdCallToAction());
        nativeAd.registerViewForInteraction(container);
        // The screen's fields are set only after the container is filled and registered.
        shown.accept(layout, container);
        done.run();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        super.onError(ad, adError);
        // done runs on failure too, so a screen that hides its progress layout there still does so
        // when no ad comes.
        done.run();
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
