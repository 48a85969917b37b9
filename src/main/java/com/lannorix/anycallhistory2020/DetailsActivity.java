/*
 * Shows one carrier's logo and opens that carrier's web page when the logo is tapped, choosing the
 * carrier by the "btnId" string extra that ListActivity.openDetails puts on the intent. onCreate
 * starts loading a native ad, then maps the id to both a page address in the url field and a
 * drawable for the image. The click listener reads url only when tapped, and onDestroy releases
 * the native ad.
 */
package com.lannorix.anycallhistory2020;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ads.listener.DetailsAdListener;

import b.b.k.h;
import b.h.f.a_2;

import c.c.a.a.d.n.r;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public class DetailsActivity extends h {

    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout nativeContainer;

    /**
     * Starts empty, so an id outside the nine cases leaves it empty and leaves the image as the
     * layout sets it.
     */
    public String url = "";

    @Override
    public void onBackPressed() {
        BackPressHandler.handle();
        r.o(DetailsActivity.this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_details);
        AudienceNetworkAds.initialize(this);

        nativeAd = new NativeAd(this, DetailsActivity.this.getResources().getString(R.string.fb_native));
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(new DetailsAdListener(this))
                        .build());

        ImageView imageView = findViewById(R.id.img_btn);
        // A missing extra makes btnId null, and a switch on a null String throws
        // NullPointerException, so callers must set the extra. The ids must match those
        // HomeActivity passes and ListActivity tests.
        String btnId = getIntent().getStringExtra("btnId");

        switch (btnId){
            case "jio":
                url = "https://www.jio.com/";
                imageView.setImageDrawable(a_2.c(this, R.drawable.jio));
                break;
            case "idea":
                url = "https://www.ideacellular.com/";
                imageView.setImageDrawable(a_2.c(this, R.drawable.idea));
                break;
            case "vodafone":
                url = "https://www.vodafone.in/";
                imageView.setImageDrawable(a_2.c(this, R.drawable.vodafone));
                break;
            case "airtel":
                url = "https://www.airtel.in/";
                imageView.setImageDrawable(a_2.c(this, R.drawable.airtel));
                break;
            case "aircel":
                url = "http://www.aircel.com/AircelWar/";
                imageView.setImageDrawable(a_2.c(this, R.drawable.aircel));
                break;
            case "bsnl":
                url = "https://www.bsnl.co.in/";
                imageView.setImageDrawable(a_2.c(this, R.drawable.bsnl));
                break;
            case "reliance":
                url = "https://rcom.co.in/";
                imageView.setImageDrawable(a_2.c(this, R.drawable.reliance));
                break;
            case "docomo":
                url = "https://www.tatadocomo.com/";
                imageView.setImageDrawable(a_2.c(this, R.drawable.docomo));
                break;
            case "telenor":
                url = "https://www.telenor.com/";
                imageView.setImageDrawable(a_2.c(this, R.drawable.telenor));
                break;
        }

        // The lambda reads the url field at tap time, so it sees the value the switch assigned
        // above.
        imageView.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(url))));
    }

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that stopped before nativeAd was assigned; the ad is
        // released before the superclass teardown.
        if (nativeAd != null)
        {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
