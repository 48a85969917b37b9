/*
 * Forwards each answer unchanged to the handler it was built with and holds the client beside it.
 * A null handler throws NullPointerException on the first answer.
 */
package c.d;

/**
 * What r.z0 answers to: it hands the answer on to the caller's handler.
 */
public class l3 implements r2 {

    public final m3 a;
    public final r2 b;

    public l3(m3 client, r2 handler) {
        a = client;
        b = handler;
    }

    @Override
    public void a(String response) {
        b.a(response);
    }

    @Override
    public void b(int statusCode, String response, Throwable throwable) {
        b.b(statusCode, response, throwable);
    }
}
