package c.d;

/**
 * The caller's handler of a push API answer.
 */
public interface r2 {

    /** A 2xx answer, with the response's text. */
    void a(String response);

    /** Any other answer, with its status and text, or the throwable that stopped the request. */
    void b(int statusCode, String response, Throwable throwable);
}
