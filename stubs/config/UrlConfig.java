// Stand-in for a part of the TapPay-style payment SDK tech.velreto.tpdirect (not served on Maven Central): only the
// members its aftee classes call. No payment server is contacted (see tech/velreto/tpdirect/model/HttpPostTask).
package config;

/** Base URLs of the payment server; the stand-in HttpPostTask never calls them. */
public final class UrlConfig {
    public static final String PRODUCTION_URL = "https://prod.tappaysdk.com";
    public static final String SANDBOX_URL = "https://sandbox.tappaysdk.com";

    private UrlConfig() {}
}
