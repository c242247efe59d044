// Stand-in for a part of the TapPay-style payment SDK tech.velreto.tpdirect (not served on Maven Central): only the
// members its aftee classes call. No payment server is contacted (see tech/velreto/tpdirect/model/HttpPostTask).
package callback;

/** Receives the prime of a successful get-prime request. */
public interface SuccessCallback {
    void onSuccess(String prime);
}
