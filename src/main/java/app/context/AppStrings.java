/*
 * Exposes app_name's resource id as a constant read from R.
 */
package app.context;

import com.lannorix.anycallhistory2020.R;

/**
 * String resource ids. Taken from R, so they always equal the packaged ids.
 */
public final class AppStrings {
    public static final int app_name = R.string.app_name;
}
