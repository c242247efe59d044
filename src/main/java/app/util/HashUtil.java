/*
 * Folds an object's hash into a running int hash; null adds zero and overflow wraps.
 */
package app.util;

public final class HashUtil {
    public static final HashUtil INSTANCE = new HashUtil();

    public static final int combineHash(int initHash, Object object) {
        return initHash * 31 + ((object != null) ? object.hashCode() : 0);
    }

}
