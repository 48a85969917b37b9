/*
 * Sets up a builder from f2.I, stores it in f2.L and passes two manifest meta-data values to f2.v.
 * It then loads a banner and a native ad, and wires four text views to share, rate, privacy-policy
 * and start actions; the last opens HomeActivity. contextHolder is created before any click can
 * happen, because shareApp and rateUs start their intents through its context. onDestroy releases
 * both ads.
 */
package com.lannorix.anycallhistory2020;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.ads.listener.MainBannerAdListener;
import app.ads.listener.MainNativeAdListener;
import app.context.AppStrings;
import app.context.ContextHolder;

import b.b.k.h;

import c.c.a.a.d.n.r;
import c.d.f2;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class MainActivity extends h {

    public ContextHolder contextHolder;

    public AdView bannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeContainer;
    public NativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);

        // Configure the push SDK and start it with the ids from the manifest meta-data
        f2.g builder = f2.I(this);
        // Must be set before the check below, which may overwrite j with the stored builder's
        // value.
        builder.i = false;
        builder.j = f2.s.Notification;
        builder.g = true;
        // When the builder already stored in f2.L has i set, its j is kept instead of
        // Notification.
        if (f2.L.i) {
            builder.j = f2.L.j;
        }
        // Replacing f2.L only after the check matters: done first, the check would read this
        // builder's i, which is false, and never keep the old j.
        f2.L = builder;
        Context context = builder.a;
        // The context is taken out and the builder's field is cleared, so f2.L no longer
        // references this activity.
        builder.a = null;
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // Values longer than four characters lose their first four, so a nine-character value
            // keeps its last five; values of four or fewer characters, or null, pass unchanged.
            f2.v(context, projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber,
                    metaData.getString("onesignal_app_id"), f2.L.b, f2.L.c_4);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        AudienceNetworkAds.initialize(this);

        contextHolder = new ContextHolder(this);

        bannerAd = new AdView(this, MainActivity.this.getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);

        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(new MainBannerAdListener(this))
                        .build());

        nativeAd = new NativeAd(this, MainActivity.this.getResources().getString(R.string.fb_native));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new MainNativeAdListener(this))
                        .build());

        findViewById(R.id.share_txt).setOnClickListener(this::shareApp);
        findViewById(R.id.rate_us_txt).setOnClickListener(this::rateUs);
        findViewById(R.id.privacy_txt).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.this.getResources().getString(R.string.privacy_policy)))));
        findViewById(R.id.start_txt).setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, HomeActivity.class));

            r.n(MainActivity.this);
        });

    }

    public void shareApp(View v) {
        // This is the same store address rateUs opens, built from the running package name.
        String appLink = "https://play.google.com/store/apps/details?id=" + contextHolder.context.getPackageName();
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, contextHolder.context.getString(AppStrings.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + appLink);
        contextHolder.context.startActivity(sharingIntent);
    }

    public void rateUs(View v) {
        contextHolder.context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + contextHolder.context.getPackageName())));
    }

    @Override
    public void onDestroy() {
        // Both fields are set in onCreate; the checks only matter if it stopped before assigning
        // them.
        if (bannerAd != null)
        {
            bannerAd.destroy();
        }
        if (nativeAd != null)
        {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
