/*
 * An ApiErrorHandler whose otherDo ignores the throwable and runs the stored action; a null action
 * throws there.
 */
package com.wellerix.goSmart.manager;

import com.selvotor.commonbase.api.ApiErrorHandler;

import kotlin.jvm.functions.Function0;

public final class ErrorCallback extends ApiErrorHandler {


    public final Function0 action;

    public ErrorCallback(Function0 action) {
        this.action = action;
    }

    @Override
    public void otherDo(Throwable throwable) {
        action.invoke();
    }
}
