/*
 * Starts from the package manager's launch intent rather than a fixed class, so a change of
 * launcher in the manifest is followed. Output goes to standard out. The run fails only if a step
 * throws or registration does not finish within the wait.
 */
package com.lannorix.anycallhistory2020;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import c.d.f2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import push.PushApiServer;
import push.PushServerRule;

/**
 * The README's start command, no test: Robolectric is the app's host here. It does the launcher's
 * part (the MAIN/LAUNCHER activity of the manifest, started through its lifecycle, with the push
 * API server stand-in on 127.0.0.1) and prints what the start screen shows and the registration
 * that the push server received.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Rule
    public PushServerRule push = new PushServerRule();

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        System.out.println(app.getString(R.string.app_name) + ", " + screen.getLocalClassName() + ":");
        print(screen.getWindow().getDecorView());
        // Registration answers on another thread, so received is read only once h is set, which
        // means the players response was parsed.
        PushServerRule.await(() -> f2.h != null);
        for (PushApiServer.Request request : push.server.received) {
            System.out.println("Push server received POST " + request.path + " " + request.body);
        }
        System.out.println("Registered as player " + f2.h);
    }

    private static void print(View view) {
        // Depth-first walk. TextViews print their text, ViewGroups recurse in child order, and any
        // other view is skipped.
        if (view instanceof TextView text) {
            System.out.println("  " + text.getText());
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
