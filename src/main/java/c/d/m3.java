package c.d;

/**
 * The push API's REST client: its requests go through r.z0.
 */
public class m3 implements p2 {
}
