/*
 * Four callbacks: subscription handle, each item, error and completion.
 */
package reactivestreams;

public interface Subscriber {
    void onComplete();

    void onError(Throwable throwable);

    void onNext(Object item);

    void onSubscribe(Subscription subscription);
}
