/*
 * HomeActivity's banner listener. LoggingAdListener logs errors, and the other callbacks stay
 * empty.
 */
package app.ads.listener;

import com.lannorix.anycallhistory2020.HomeActivity;

/**
 * The banner's listener on HomeActivity.
 */
public class HomeBannerAdListener extends LoggingAdListener {

    public HomeBannerAdListener(HomeActivity activity) {
    }
}
