// Stand-in for the ad network's SDK, which is an ad service and is not rebuilt here: no ad server
// can be reached, so every load answers no fill.
package com.facebook.ads;

/**
 * Holds only a message here, unlike the SDK's AdError, which also carries an error code.
 */
public class AdError {

    static final AdError NO_FILL = new AdError("No fill");

    private final String message;

    private AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
