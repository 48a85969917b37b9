/*
 * ListActivity's banner listener. LoggingAdListener logs errors, and the other callbacks stay
 * empty.
 */
package app.ads.listener;

import com.lannorix.anycallhistory2020.ListActivity;

/**
 * The banner's listener on ListActivity.
 */
public class ListBannerAdListener extends LoggingAdListener {

    public ListBannerAdListener(ListActivity activity) {
    }
}
