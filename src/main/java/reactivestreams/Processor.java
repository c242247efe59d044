/*
 * Marks a type that is both a Subscriber and a Publisher.
 */
package reactivestreams;

public interface Processor extends Subscriber, Publisher {
}
