// Stand-in for the push API server that the push SDK (c.d.f2, r.z0) posts to: a small working
// replacement on this machine, for the tests and the start command.
package push;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers a POST of players with a new player id, and of outcomes/measure and
 * outcomes/measure_sources with success, each when its body names an app_id; 400 with a list of
 * errors when it does not. Keeps every request that it answered.
 */
public class PushApiServer {

    /** A request that the server answered: its path below the API's root, and its body. */
    public static class Request {
        public final String path;
        public final JSONObject body;

        Request(String path, JSONObject body) {
            this.path = path;
            this.body = body;
        }
    }

    public final List<Request> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    /** Starts serving at 127.0.0.1 on that port, 0 for any free one. */
    public PushApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The API's base URL, for the system property push.api.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        int status = HttpURLConnection.HTTP_NOT_FOUND;
        String answer = "{\"errors\":[\"not found\"]}";
        if (exchange.getRequestMethod().equals("POST") && (path.equals("players")
                || path.equals("outcomes/measure") || path.equals("outcomes/measure_sources"))) {
            JSONObject body;
            try {
                body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            } catch (JSONException e) {
                body = new JSONObject();
            }
            received.add(new Request(path, body));
            if (body.optString("app_id").isEmpty()) {
                status = HttpURLConnection.HTTP_BAD_REQUEST;
                answer = "{\"errors\":[\"app_id not found\"]}";
            } else {
                status = HttpURLConnection.HTTP_OK;
                answer = path.equals("players")
                        ? "{\"success\":true,\"id\":\"" + UUID.randomUUID() + "\"}"
                        : "{\"success\":true}";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
