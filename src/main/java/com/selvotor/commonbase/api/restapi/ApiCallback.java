/*
 * Callback contract with one hook, onComplete, that takes no arguments and returns nothing.
 */
package com.selvotor.commonbase.api.restapi;

public interface ApiCallback {
    void onComplete();
}
