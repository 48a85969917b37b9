/*
 * Lists nine carrier buttons and, on each tap, loads a full-screen interstitial before moving on
 * to ListActivity with that carrier's id. A banner and a native banner ad load once in onCreate.
 * showInterstitialAd builds a fresh interstitial per tap, and its listener drives the rest: a
 * loaded ad is shown, and either its dismissal or a load error hides the progress dialog and calls
 * openList. The progressDialog and interstitialAd fields are shared between the tap handler and
 * these callbacks, and onDestroy destroys every ad still held.
 */
package com.lannorix.anycallhistory2020;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.listener.HomeBannerAdListener;
import app.ads.listener.HomeNativeAdListener;

import b.b.k.h;

import c.c.a.a.d.n.r;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

public class HomeActivity extends h {

    public AdView bannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeContainer;
    public NativeBannerAd nativeBannerAd;
    public InterstitialAd interstitialAd;
    public LinearLayout progressLayout;
    /**
     * Created once in onCreate and reused by every tap; showInterstitialAd shows it, and only the
     * listener's dismiss and error callbacks hide it.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        r.o(HomeActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);
        AudienceNetworkAds.initialize(this);

        progressLayout = findViewById(R.id.progress_layout);
        progressDialog = new ProgressDialog(HomeActivity.this);
        progressDialog.setMessage("Ads is loading...");
        // Not cancellable, so back presses and outside touches cannot hide it while an ad is
        // loading.
        progressDialog.setCancelable(false);

        bannerAd = new AdView(this, HomeActivity.this.getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);

        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(new HomeBannerAdListener(this))
                        .build());

        nativeBannerAd = new NativeBannerAd(this, HomeActivity.this.getResources().getString(R.string.fb_native_banner));
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new HomeNativeAdListener(this))
                        .build());

        // Each lambda captures its own literal id, which travels unchanged through the
        // interstitial callbacks to openList and on to ListActivity. These strings must match the
        // cases ListActivity and DetailsActivity test.
        findViewById(R.id.jio_btn).setOnClickListener(view -> showInterstitialAd("jio"));
        findViewById(R.id.idea_btn).setOnClickListener(view -> showInterstitialAd("idea"));
        findViewById(R.id.vodafone_btn).setOnClickListener(view -> showInterstitialAd("vodafone"));
        findViewById(R.id.airtel_btn).setOnClickListener(view -> showInterstitialAd("airtel"));
        findViewById(R.id.aircel_btn).setOnClickListener(view -> showInterstitialAd("aircel"));
        findViewById(R.id.bsnl_btn).setOnClickListener(view -> showInterstitialAd("bsnl"));
        findViewById(R.id.reliance_btn).setOnClickListener(view -> showInterstitialAd("reliance"));
        findViewById(R.id.docomo_btn).setOnClickListener(view -> showInterstitialAd("docomo"));
        findViewById(R.id.telenor_btn).setOnClickListener(view -> showInterstitialAd("telenor"));
    }

    /**
     * Each tap builds a new interstitial in place of the one before, which is destroyed first, so
     * onDestroy releases the last one.
     */
    public final void showInterstitialAd(String btnId){
        progressDialog.show();
        if (interstitialAd != null)
        {
            interstitialAd.destroy();
        }
        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, HomeActivity.this.getResources().getString(R.string.fb_interstitial));

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                progressDialog.dismiss();
                // Moving on only after dismissal means the list opens once the ad is gone.
                openList(HomeActivity.this, btnId);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.d("TEST_APP", "I Error: " + adError.getErrorMessage());
                // A failed load still dismisses the dialog and opens the list, so an ad failure
                // does not keep the user from reaching ListActivity.
                progressDialog.dismiss();
                openList(HomeActivity.this, btnId);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Reads the interstitialAd field, which at this point holds the instance this
                // listener was attached to unless a later tap replaced it.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());

    }

    /**
     * Forwards btnId as the "btnId" extra that ListActivity reads; the r.n call comes after
     * startActivity, with the same activity.
     */
    public static void openList(HomeActivity activity, String btnId) {

        Intent listIntent = new Intent(activity, ListActivity.class);
        listIntent.putExtra("btnId", btnId);
        activity.startActivity(listIntent);

        r.n(activity);
    }

    @Override
    public void onDestroy() {
        // Each ad field is checked for null; interstitialAd stays null if no button was ever
        // tapped.
        if (bannerAd != null)
        {
            bannerAd.destroy();
        }
        if (nativeBannerAd != null)
        {
            nativeBannerAd.destroy();
        }

        if (interstitialAd != null)
        {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
