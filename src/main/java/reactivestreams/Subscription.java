/*
 * Handle that requests a count of items or cancels.
 */
package reactivestreams;

public interface Subscription {
    void cancel();

    void request(long count);
}
