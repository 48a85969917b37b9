/*
 * A static step with no parameters and no state. Closing and the back transition come from r.o.
 */
package com.lannorix.anycallhistory2020;

/**
 * Called first by the screens' onBackPressed. It is handed no screen, so closing the screen is
 * left to r.o, which the screens call next.
 */
public class BackPressHandler {

    public static void handle() {
    }
}
