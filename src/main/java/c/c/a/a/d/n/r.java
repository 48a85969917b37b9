package c.c.a.a.d.n;

import android.app.Activity;

import c.d.l3;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class r {

    /**
     * The forward screen transition, called after a screen starts the next one.
     */
    public static void n(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Back: closes the screen with the back transition.
     */
    public static void o(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * POSTs the JSON to the push API's base URL plus path, off the main thread. A 2xx answer goes
     * to the handler's success with its body, any other to its failure with the status and body,
     * an exception to its failure with the throwable. The system property push.api.url names
     * another base URL, such as a server on this machine.
     */
    public static void z0(String path, JSONObject body, l3 handler) {
        new Thread(() -> {
            int status = 0;
            String response;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(
                        System.getProperty("push.api.url", "https://onesignal.com/api/v1/") + path).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                status = connection.getResponseCode();
                try (InputStream in = status < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream() : connection.getErrorStream()) {
                    response = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } catch (Throwable e) {
                handler.b(status, null, e);
                return;
            }
            if (status / 100 == 2) {
                handler.a(response);
            } else {
                handler.b(status, response, null);
            }
        }).start();
    }
}
