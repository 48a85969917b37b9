/*
 * MainActivity's banner listener. LoggingAdListener logs errors, and the other callbacks stay
 * empty.
 */
package app.ads.listener;

import com.lannorix.anycallhistory2020.MainActivity;

/**
 * The banner's listener on MainActivity.
 */
public class MainBannerAdListener extends LoggingAdListener {

    public MainBannerAdListener(MainActivity activity) {
    }
}
