package c.d;

import android.content.Context;
import android.util.Log;

import c.c.a.a.d.n.r;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The push SDK's entry: its init builder and the init that registers this device with the push
 * server.
 */
public class f2 {

    /** The in-app display option. */
    public enum s {
        Notification
    }

    /** The init builder. */
    public static class g {
        public Context a;
        // The notification-opened and notification-received handlers.
        public Object b;
        public Object c_4;
        public boolean g;
        public boolean i;
        public s j;
    }

    /** The stored builder; a default one until the app stores its own. */
    public static g L = new g();

    /** The app id, the project number and the handlers that v was given. */
    public static String a;
    public static String c;
    public static Object d;
    public static Object e;

    /** The player id that the push server gave this device. */
    public static volatile String h;

    /** A new builder for that context. */
    public static g I(Context context) {
        g builder = new g();
        builder.a = context;
        return builder;
    }

    /**
     * The init: keeps the ids and the handlers, and registers this device (an Android one,
     * device_type 1) with the push server as a player of that app.
     */
    public static void v(Context context, String projectNumber, String appId, Object opened, Object received)
            throws JSONException {
        // Stored before the request starts, so they are set even when registration later fails.
        a = appId;
        c = projectNumber;
        d = opened;
        e = received;
        JSONObject player = new JSONObject().put("app_id", appId).put("device_type", 1);
        // l3 passes both answers unchanged to the anonymous handler below.
        r.z0("players", player, new l3(new m3(), new r2() {
            @Override
            public void a(String response) {
                try {
                    // getString throws when the response has no id, which lands in the catch and
                    // leaves h as it was.
                    h = new JSONObject(response).getString("id");
                } catch (JSONException ex) {
                    // A parse failure is sent through b with status 200 and the raw text, so it
                    // logs like any other failure.
                    b(200, response, ex);
                }
            }

            @Override
            public void b(int statusCode, String response, Throwable throwable) {
                Log.w("f2", "The device was not registered: " + statusCode + " " + response, throwable);
            }
        }));
    }
}
