package c.d;

/**
 * The push API client type that the outcome-event services hold.
 */
public interface p2 {
}
