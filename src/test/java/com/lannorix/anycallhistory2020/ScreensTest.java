/*
 * Robolectric tests of the four screens. Each screen is built through setup() with a btnId extra,
 * a view is clicked, and the intent the shadow activity recorded is checked for action, data,
 * extras and target class. They also check operator-specific texts and images, the pending
 * transition animations, and that Home waits before opening List.
 */
package com.lannorix.anycallhistory2020;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import push.PushServerRule;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static final String PLAY_LINK =
            "https://play.google.com/store/apps/details?id=com.lannorix.anycallhistory2020";

    /**
     * MainActivity starts a device registration when opened, so each test gets a local push
     * server.
     */
    @Rule
    public PushServerRule push = new PushServerRule();

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * btnId may be null for screens opened without an operator. List and Details pick their codes
     * and image from it.
     */
    private static <T extends Activity> T open(Class<T> screen, String btnId) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("btnId", btnId)).setup().get();
    }

    private static Intent click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Returns null when the click started nothing. getNextStartedActivity also removes the
        // intent it returns, so a second call gives the next one.
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void launcherOpensMainActivityWithItsLayout() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher is taken from the manifest, so this fails if MAIN/LAUNCHER moves to another
        // activity.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // start_txt's text is checked as a sign that MainActivity's own layout was set.
        assertEquals("Start", ((TextView) main.findViewById(R.id.start_txt)).getText().toString());
    }

    @Test
    public void shareSendsThePlayLinkUnderTheAppName() {
        Intent share = click(open(MainActivity.class, null), R.id.share_txt);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the ending is fixed: a space and the store link, so any leading text may change.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + PLAY_LINK));
    }

    @Test
    public void rateUsViewsThePlayLink() {
        Intent rate = click(open(MainActivity.class, null), R.id.rate_us_txt);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The data string must equal the store link exactly, with no added parameters.
        assertEquals(PLAY_LINK, rate.getDataString());
    }

    @Test
    public void privacyPolicyViewsItsAddress() {
        Intent privacy = click(open(MainActivity.class, null), R.id.privacy_txt);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The address comes from the privacy_policy string resource, so editing that resource
        // changes the expected value.
        assertEquals(app.getString(R.string.privacy_policy), privacy.getDataString());
    }

    @Test
    public void startOpensHomeWithTheForwardTransition() {
        MainActivity main = open(MainActivity.class, null);
        assertEquals(HomeActivity.class.getName(), click(main, R.id.start_txt).getComponent().getClassName());
        // Only the enter animation is checked; fade_in is expected after Start.
        assertEquals(android.R.anim.fade_in, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void operatorTapWaitsForTheAdThenListsThatOperator() {
        HomeActivity home = open(HomeActivity.class, null);
        // At first the tap starts nothing: Home shows its progress dialog and waits.
        assertNull(click(home, R.id.airtel_btn));
        assertTrue(home.progressDialog.isShowing());
        // Idling runs the work queued on the main looper. Only afterwards must the dialog be
        // closed and List started with the tapped operator's id.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(home.progressDialog.isShowing());
        Intent list = shadowOf(home).getNextStartedActivity();
        assertEquals(ListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("airtel", list.getStringExtra("btnId"));
    }

    @Test
    public void listShowsTheSixCodesOfItsOperator() {
        ListActivity list = open(ListActivity.class, "bsnl");
        TextView[] codes = {list.rechargeCodeText, list.mainBalanceText, list.messageBalanceText,
                list.netBalanceText, list.knowYourText, list.customerCareText};
        String[] bsnl = {"*123*(16 digits code)#", "*123#", "*112# then press 3", "*112# then press 2", "*1#", "1503"};
        // The six views are checked in order against one operator's expected strings, index by
        // index.
        for (int i = 0; i < codes.length; i++) {
            assertEquals(bsnl[i], codes[i].getText().toString());
        }
    }

    @Test
    public void getCallDetailsOpensDetailsOfTheSameOperator() {
        Intent details = click(open(ListActivity.class, "idea"), R.id.get_call_details);
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        // The btnId extra passes unchanged from List to Details.
        assertEquals("idea", details.getStringExtra("btnId"));
    }

    @Test
    public void detailsShowsTheOperatorAndATapViewsItsWebsite() {
        DetailsActivity details = open(DetailsActivity.class, "docomo");
        ImageView image = details.findViewById(R.id.img_btn);
        // getCreatedFromResId gives the resource the drawable was loaded from, so the image must
        // match the operator id.
        assertEquals(R.drawable.docomo, shadowOf(image.getDrawable()).getCreatedFromResId());
        Intent website = click(details, R.id.img_btn);
        assertEquals(Intent.ACTION_VIEW, website.getAction());
        assertEquals("https://www.tatadocomo.com/", website.getDataString());
    }

    @Test
    public void backClosesHomeListAndDetailsWithTheBackTransition() {
        for (Class<? extends Activity> screen : new Class[] {HomeActivity.class, ListActivity.class, DetailsActivity.class}) {
            Activity activity = open(screen, "jio");
            // onBackPressed is called directly. The screen must be finishing with slide_in_left as
            // its enter animation, as r.o sets.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            assertEquals(android.R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        }
    }
}
