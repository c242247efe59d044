package app.login2;

/**
 * Result of an asynchronous request: onSuccess with its data, or onFail with the error message.
 * Callers that only care about success override onSuccess alone.
 */
public interface ResultCallback<T> {

    default void onSuccess(T data) {
    }

    default void onFail(String message) {
    }
}
