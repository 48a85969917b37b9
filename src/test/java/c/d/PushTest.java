/*
 * Robolectric tests of the push request path against a local server started per test. They cover
 * registration when MainActivity starts, the b_2 subclasses f and h, and r.z0's failure branches.
 * Requests run on r.z0's own thread, so each test waits on a latch or by polling before it reads
 * the answer or what the server received.
 */
package c.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;

import c.d.y4.b_2;
import c.d.y4.f;
import c.d.y4.h;

import com.lannorix.anycallhistory2020.MainActivity;

import java.net.HttpURLConnection;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import push.PushApiServer;
import push.PushServerRule;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public PushServerRule push = new PushServerRule();

    /** The caller's handler: keeps the answer that it was handed. */
    private static class Answer implements r2 {
        /**
         * Counted down by either callback, so a test can wait for whichever answer comes.
         */
        final CountDownLatch done = new CountDownLatch(1);
        String response;
        int statusCode;
        /**
         * Written on the request thread and read after await. The latch's countDown and await make
         * these writes visible to the test thread.
         */
        Throwable throwable;

        @Override
        public void a(String response) {
            this.response = response;
            done.countDown();
        }

        @Override
        public void b(int statusCode, String response, Throwable throwable) {
            this.statusCode = statusCode;
            this.response = response;
            this.throwable = throwable;
            done.countDown();
        }
    }

    private static Answer post(b_2 service, JSONObject body) throws Exception {
        Answer answer = new Answer();
        service.a(body, answer);
        // Fails the test if no answer arrives within ten seconds, instead of hanging.
        assertTrue(answer.done.await(10, TimeUnit.SECONDS));
        return answer;
    }

    private PushApiServer.Request outcome(b_2 service) throws Exception {
        Answer answer = post(service, new JSONObject().put("app_id", "app").put("id", "purchase"));
        // statusCode stays 0 when a is called, so 0 here means the success branch ran.
        assertEquals(0, answer.statusCode);
        assertEquals("{\"success\":true}", answer.response);
        // get(0) requires the outcome request to be the first one the server saw in this test.
        PushApiServer.Request request = push.server.received.get(0);
        assertEquals("purchase", request.body.getString("id"));
        return request;
    }

    @Test
    public void startingMainRegistersTheDeviceWithTheManifestsIds() throws Exception {
        // h is static and outlives single tests, so it is cleared first. Otherwise an earlier
        // registration would satisfy the wait at once.
        f2.h = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        PushServerRule.await(() -> f2.h != null);
        PushApiServer.Request players = push.server.received.get(0);
        assertEquals("players", players.path);
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("onesignal_app_id"), players.body.getString("app_id"));
        assertEquals(1, players.body.getInt("device_type"));
        assertEquals("REMOTE", f2.c);
    }

    @Test
    public void outcomeV1PostsToMeasure() throws Exception {
        assertEquals("outcomes/measure", outcome(new f(new m3())).path);
    }

    @Test
    public void outcomeV2PostsToMeasureSources() throws Exception {
        assertEquals("outcomes/measure_sources", outcome(new h(new m3())).path);
    }

    @Test
    public void failuresReachTheHandler() throws Exception {
        // The body has no app_id. The test expects a 400 whose text mentions app_id; r.z0 reads
        // such a body from the error stream and passes it to b.
        Answer refused = post(new f(new m3()), new JSONObject().put("id", "purchase"));
        assertEquals(HttpURLConnection.HTTP_BAD_REQUEST, refused.statusCode);
        assertTrue(refused.response.contains("app_id"));

        // The test requires a null client to throw on the calling thread. The count of one
        // received request shows that neither call sent anything.
        assertThrows(NullPointerException.class, () -> new f(null).a(new JSONObject(), new Answer()));
        assertThrows(NullPointerException.class, () -> new h(null).a(new JSONObject(), new Answer()));
        assertEquals(1, push.server.received.size());

        // With the server stopped the connection fails, so r.z0's catch calls b with the throwable
        // while status is still 0.
        push.server.stop();
        Answer unreachable = post(new h(new m3()), new JSONObject().put("app_id", "app"));
        assertNotNull(unreachable.throwable);
    }
}
