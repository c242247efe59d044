/*
 * Source declaring one method that attaches a Subscriber.
 */
package reactivestreams;

public interface Publisher {
    void subscribe(Subscriber subscriber);
}
