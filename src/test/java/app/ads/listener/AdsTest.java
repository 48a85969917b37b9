/*
 * Robolectric tests of the ad listeners against real activities, each built through its lifecycle
 * with a btnId extra. The ad SDK classes on the test classpath answer every load with no fill on
 * the main looper. The tests check three things: banner errors are logged and leave the screen
 * open; onAdLoaded called by hand with a screen's own ad attaches the ad view to that screen;
 * destroying screens before the answer suppresses native listener errors.
 */
package app.ads.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.lannorix.anycallhistory2020.DetailsActivity;
import com.lannorix.anycallhistory2020.HomeActivity;
import com.lannorix.anycallhistory2020.ListActivity;
import com.lannorix.anycallhistory2020.MainActivity;
import com.lannorix.anycallhistory2020.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import push.PushServerRule;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Opening MainActivity starts a device registration, so each test gets a local push server.
     */
    @Rule
    public PushServerRule push = new PushServerRule();

    private static <T extends Activity> T open(Class<T> screen) {
        // Every screen gets an operator id in btnId. setup() runs create, start, resume and the
        // first layout.
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("btnId", "jio")).setup().get();
    }

    @Test
    public void bannersLoadThroughTheStandInAndLogTheirError() {
        for (Class<? extends Activity> screen : new Class[] {MainActivity.class, HomeActivity.class, ListActivity.class}) {
            Activity activity = open(screen);
            LinearLayout banner = activity.findViewById(R.id.banner_container);
            // The banner view must be the first child of banner_container. The test relies on its
            // no-fill error having arrived by the time setup() returns.
            assertTrue(banner.getChildAt(0) instanceof AdView);
            // E.g. HomeActivity becomes HomeBannerAdListener, the class name LoggingAdListener
            // puts before "Error:".
            String listener = screen.getSimpleName().replace("Activity", "BannerAdListener");
            assertTrue(ShadowLog.getLogsForTag("TEST_APP").stream()
                    .anyMatch(log -> log.msg.equals(listener + " Error: No fill")));
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void nativeAdIsShownInTheScreensLayout() {
        MainActivity main = open(MainActivity.class);
        // The listener is called directly with the screen's own ad, because no real ad ever loads
        // here.
        new MainNativeAdListener(main).onAdLoaded(main.nativeAd);
        assertShown(main, main.nativeAdLayout, main.nativeContainer);

        DetailsActivity details = open(DetailsActivity.class);
        new DetailsAdListener(details).onAdLoaded(details.nativeAd);
        assertShown(details, details.nativeAdLayout, details.nativeContainer);

        // Home and List hide their progress layout once the stand-in's error came; another ad
        // than the screen's own is not shown.
        HomeActivity home = open(HomeActivity.class);
        assertEquals(View.GONE, home.progressLayout.getVisibility());
        // A new NativeBannerAd fails the identity check in onAdLoaded, so no container is stored.
        new HomeNativeAdListener(home).onAdLoaded(new NativeBannerAd(home, "other"));
        assertNull(home.nativeContainer);
        new HomeNativeAdListener(home).onAdLoaded(home.nativeBannerAd);
        assertShown(home, home.nativeAdLayout, home.nativeContainer);

        ListActivity list = open(ListActivity.class);
        assertEquals(View.GONE, list.progressLayout.getVisibility());
        new ListNativeAdListener(list).onAdLoaded(list.nativeBannerAd);
        assertShown(list, list.nativeAdLayout, list.nativeContainer);
    }

    @Test
    public void aScreenLeftWhileItsNativeAdLoadsReleasesIt() {
        // Each screen is destroyed before its native ad answered: the destroyed ad tells the
        // finished screen's listener nothing.
        for (Class<? extends Activity> screen : new Class[] {MainActivity.class, HomeActivity.class, ListActivity.class, DetailsActivity.class}) {
            // Each screen runs create() then destroy() without resume. The main looper is idled
            // only after all four, so any queued answer is delivered after the screens are gone.
            Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("btnId", "jio")).create().destroy();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Banner listener names end in BannerAdListener and do not match this pattern.
        assertFalse(ShadowLog.getLogsForTag("TEST_APP").stream()
                .anyMatch(log -> log.msg.matches("\\w+(Native|Details)AdListener Error: .*")));
    }

    private static void assertShown(Activity screen, NativeAdLayout layout, LinearLayout container) {
        // The layout must be the screen's own native_ad_container view and the container's direct
        // parent, which is what addView in onAdLoaded produces.
        assertSame(screen.findViewById(R.id.native_ad_container), layout);
        assertSame(layout, container.getParent());
        assertTrue(container.findViewById(R.id.native_ad_call_to_action) != null);
    }
}
