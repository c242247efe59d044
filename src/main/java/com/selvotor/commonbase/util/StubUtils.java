/*
 * Declares an abstract class whose only method, release, has an empty body.
 */
package com.selvotor.commonbase.util;

public abstract class StubUtils {

    /**
     * 空實作，不執行任何動作。
     */
    public static void release() {
    }

}
