// Stand-in for a part of the TapPay-style payment SDK tech.velreto.tpdirect (not served on Maven Central): only the
// members its aftee classes call. No payment server is contacted (see tech/velreto/tpdirect/model/HttpPostTask).
package util;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
