/*
 * Shows the dialling codes for one carrier, picked by the "btnId" extra set by
 * HomeActivity.openList. It passes that same id on to DetailsActivity when the get-call-details
 * view is tapped. onCreate binds six text views, starts a banner and a native banner ad, then
 * fills the texts from a chain of string comparisons with one branch per supported carrier.
 * onDestroy releases both ads.
 */
package com.lannorix.anycallhistory2020;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ads.listener.ListBannerAdListener;
import app.ads.listener.ListNativeAdListener;

import b.b.k.h;

import c.c.a.a.d.n.r;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

public class ListActivity extends h {

    /**
     * Each carrier branch sets all six, so a matched id never leaves one showing the layout's
     * text; an unmatched id leaves all six as laid out.
     */
    public TextView rechargeCodeText,
            mainBalanceText,
            messageBalanceText,
            netBalanceText,
            knowYourText,
            customerCareText;

    public LinearLayout progressLayout;

    public AdView bannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeContainer;
    public NativeBannerAd nativeBannerAd;

    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        r.o(ListActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_list);
        // Initialises the ad SDK before any ad object below is created.
        AudienceNetworkAds.initialize(this);

        progressLayout = findViewById(R.id.progress_layout);
        rechargeCodeText = findViewById(R.id.txt_recharge_code);
        mainBalanceText = findViewById(R.id.txt_main_balance_code);
        messageBalanceText = findViewById(R.id.txt_message_balance_code);
        netBalanceText = findViewById(R.id.txt_net_balance_code);
        knowYourText = findViewById(R.id.txt_to_know_your);
        customerCareText = findViewById(R.id.txt_customer_care_number);

        bannerAd = new AdView(this, ListActivity.this.getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);

        bannerAd.loadAd(
                bannerAd.buildLoadAdConfig()
                        .withAdListener(new ListBannerAdListener(this))
                        .build());

        nativeBannerAd = new NativeBannerAd(this, ListActivity.this.getResources().getString(R.string.fb_native_banner));
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(new ListNativeAdListener(this))
                        .build());

        // getStringExtra returns null when the extra is absent, and the first btnId.equals call
        // then throws NullPointerException, so every caller must supply it. The comparison is
        // case-sensitive, so "Jio" matches no branch.
        String btnId = getIntent().getStringExtra("btnId");

        // There are nine branches, one per id sent by HomeActivity's buttons. Adding a carrier
        // means adding a matching case here, in HomeActivity and in DetailsActivity's switch;
        // otherwise its screens fall back to layout defaults or an empty url.
        if (btnId.equals("jio")){
            rechargeCodeText.setText("*135*2(16 digit code)#");
            mainBalanceText.setText("*111#");
            messageBalanceText.setText("*111*1#");
            netBalanceText.setText("*123*1#");
            knowYourText.setText("*580#");
            customerCareText.setText("121 or 198");
        } else if (btnId.equals("idea")){
            rechargeCodeText.setText("*124*(16 digit code)#");
            mainBalanceText.setText("*125#");
            // Some entries hold two codes joined by "and" or "or" in one string, because each
            // field is a single TextView.
            messageBalanceText.setText("*111*5# and *111*12#");
            netBalanceText.setText("*123*1#");
            knowYourText.setText("*1#");
            customerCareText.setText("121 or 198");
        }  else if (btnId.equals("vodafone")){
            rechargeCodeText.setText("*124*(16 digit code)#");
            mainBalanceText.setText("*111#");
            messageBalanceText.setText("*167*3#");
            netBalanceText.setText("*125#");
            knowYourText.setText("*1#");
            customerCareText.setText("12345");
        }  else if (btnId.equals("airtel")){
            rechargeCodeText.setText("*120*(16 digit code)#");
            mainBalanceText.setText("*123#");
            messageBalanceText.setText("*555#");
            netBalanceText.setText("*123*10# and *123*11#");
            knowYourText.setText("*121*9#");
            customerCareText.setText("121");
        }  else if (btnId.equals("aircel")){
            rechargeCodeText.setText("*124*(16 digits code)#");
            mainBalanceText.setText("*125#");
            messageBalanceText.setText("*111*5# and * 111*12#");
            netBalanceText.setText("*123*1#");
            knowYourText.setText("*1#");
            customerCareText.setText("121 or 198");
        }  else if (btnId.equals("bsnl")){
            rechargeCodeText.setText("*123*(16 digits code)#");
            mainBalanceText.setText("*123#");
            // For this carrier, two fields are menu instructions rather than a single code.
            messageBalanceText.setText("*112# then press 3");
            netBalanceText.setText("*112# then press 2");
            knowYourText.setText("*1#");
            customerCareText.setText("1503");
        }  else if (btnId.equals("reliance")){
            rechargeCodeText.setText("*368*(16 digits code)#");
            mainBalanceText.setText("*367#");
            messageBalanceText.setText("*555#");
            netBalanceText.setText("*367*3#");
            knowYourText.setText("*1#");
            customerCareText.setText("333");
        }  else if (btnId.equals("docomo")){
            rechargeCodeText.setText("*222*3*(16 digits code)#");
            mainBalanceText.setText("*222*2#");
            // Here the main and message balance fields carry the same code.
            messageBalanceText.setText("*222*2#");
            netBalanceText.setText("*123#");
            knowYourText.setText("*1#");
            customerCareText.setText("121 or 9059090590");
        }  else if (btnId.equals("telenor")){
            rechargeCodeText.setText("*140*(16 digits code)#");
            mainBalanceText.setText("*145# or *146#");
            messageBalanceText.setText("*142#");
            netBalanceText.setText("*111*6# or *111*6*2");
            knowYourText.setText("*777*0#");
            customerCareText.setText("121 or 9885098850");
        }

        // The lambda captures the local btnId, so the details screen receives the same id this
        // screen was opened with, even an unmatched one.
        findViewById(R.id.get_call_details).setOnClickListener(v -> openDetails(btnId, v));
    }

    /**
     * Forwards the id as the "btnId" extra DetailsActivity switches on; r.n is called with this
     * activity after startActivity.
     */
    public void openDetails(String btnId, View v){
        Intent detailsIntent = new Intent(this, DetailsActivity.class);
        detailsIntent.putExtra("btnId", btnId);
        startActivity(detailsIntent);

        r.n(ListActivity.this);
    }

    @Override
    public void onDestroy() {
        // Both ad fields are set in onCreate, so the null checks only matter if onCreate stopped
        // early. The ads are destroyed before the superclass teardown.
        if (bannerAd != null)
        {
            bannerAd.destroy();
        }
        if (nativeBannerAd != null)
        {
            nativeBannerAd.destroy();
        }
        super.onDestroy();
    }
}
