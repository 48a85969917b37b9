/*
 * JUnit rule that starts a server before each test and sets the push.api.url system property,
 * which r.z0 reads for its base URL. It stops the server after each test. await polls for results
 * of background work.
 */
package push;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/**
 * Starts the push API server stand-in for each test and points the app's push API at it, so that
 * nothing leaves this machine.
 */
public class PushServerRule extends ExternalResource {

    public PushApiServer server;

    @Override
    protected void before() throws IOException {
        server = new PushApiServer(0);
        System.setProperty("push.api.url", server.url());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Waits, ten seconds at most, for what the app does off the main thread. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 500 tries of 20 ms give the ten-second limit. The final assert fails the test if the
        // condition is still false.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
