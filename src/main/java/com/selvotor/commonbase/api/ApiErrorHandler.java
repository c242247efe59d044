/*
 * Acts as an RxJava error consumer that turns a failed request into an error passed to the
 * subclass's otherDo, then logs it and may show a network error dialog. A host-resolution failure
 * is first rewrapped with the localized network error text. HTTP errors are converted from their
 * JSON error body by toHttpCommonException, and any other throwable becomes a generic 999 error.
 * After that it prints a stack trace or shows a toast depending on connectivity and writes the
 * message to the local log. When a request listener is held and no dialog is open, it shows a
 * confirm/cancel dialog guarded by the application's dialogShowing flag.
 */
package com.selvotor.commonbase.api;

import android.text.TextUtils;
import android.view.View;

import com.selvotor.commonbase.R;
import com.selvotor.commonbase.activity.LibApplication;
import com.selvotor.commonbase.api.exception.HttpCommonException;
import com.selvotor.commonbase.api.restapi.ApiCallback;
import com.selvotor.commonbase.mvp.PageView;
import com.selvotor.commonbase.util.ToastUtils;
import com.selvotor.commonbase.util.NetworkUtil;
import com.selvotor.commonbase.view.dialog.AlertDialogBuilder2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.jalvinor.locallog.LocalLogger;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import retrofit2.HttpException;

/**
 * Api错误的处理
 */
public abstract class ApiErrorHandler implements Consumer<Throwable> {
    /**
     * Weakly held, so onConfirmClick calls onComplete only if the callback is still reachable.
     * Both button handlers set this field to null.
     */
    private WeakReference<ApiCallback> iRequestListener;

    private PageView iView;
    /**
     * Non-null while this handler's dialog is open, and accept returns early in that case, so one
     * handler never stacks a second dialog.
     */
    private AlertDialogBuilder2 alertDialog;

    /**
     * Receives the converted error for the subclass to present.
     */
    public abstract void otherDo(Throwable throwable);


    @Override
    public void accept(Throwable throwable) {
        if (iView != null) {
            //关闭Loading
            iView.showLoading();
        }
        LibApplication application = LibApplication.getInstance2();
        // Matched by message prefix, with the original kept as the cause. The replacement is a
        // plain Throwable and not an HttpException, so it falls to the generic 999 branch below.
        // When no application instance exists, the throwable is left unchanged.
        if (throwable != null && !TextUtils.isEmpty(throwable.getMessage()) && throwable.getMessage().startsWith("Unable to resolve host")) {//没网络错误转译
            if (application != null) {
                throwable = new Throwable(application.getString(R.string.car_mention_net_error), throwable);
            }
        }
        if (throwable instanceof HttpException) {
            HttpException exception = ((HttpException) throwable);
            // Codes 9999 and 9998 skip otherDo completely but still go through the logging and
            // dialog steps below.
            if (exception.code() != 9999 && exception.code() != 9998) {
                HttpCommonException httpCommonException = toHttpCommonException(throwable);
                if (httpCommonException != null) {
                    otherDo(httpCommonException);//默认提示服务器错误
                } else {
                    otherDo(throwable);
                }
            }
        } else {
            throwable.printStackTrace();
            otherDo(new HttpCommonException(999, "系統發生錯誤，請稍後再試。"));
        }

        if (application != null) {
            // Online, only the stack trace is printed; offline, the user sees the network error
            // toast instead.
            if (NetworkUtil.isNetworkAvailable(application)) {
                if (throwable != null) {
                    throwable.printStackTrace();
                }
            } else {
                ToastUtils.showToastByResId(application, R.string.car_mention_net_error);
            }
        }
        if (throwable != null) {
                LocalLogger.getLogger().logService("error", throwable.getMessage());
        }
        // Without a listener no dialog is shown. An open dialog from this handler also stops here.
        if (iRequestListener == null || alertDialog != null ) {
            return;
        }
        // The shared flag stops a second handler from opening its own dialog while another one is
        // open.
        if (application != null && !application.dialogShowing ) {
            application.dialogShowing = true;
             // Attached to the current activity and not cancelable, so only the two buttons close
             // it and reset the fields and the flag.
             alertDialog = new AlertDialogBuilder2(application.getCurrentActivity2())
                    .createView()
                    .setTitle(application.getString(R.string.tips))
                    .setMessage(application.getString(R.string.network_error))
                    .setPositiveButton(application.getString(R.string.btn_confirm), (view) -> onConfirmClick(application, view))
                    .setNegativeButton(application.getString(R.string.btn_cancel), (view) -> onCancelClick(application, view)).setCancelable(false);
            alertDialog.show();
        }
    }

    public final void onCancelClick(LibApplication application, View view) {
        alertDialog = null;
        iRequestListener = null;
        application.dialogShowing = false;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void onConfirmClick(LibApplication application, View view) {
        // Non-null here, because the dialog opens only when the listener is set and only these
        // button handlers clear it.
        ApiCallback callback = iRequestListener.get();
        if (callback != null) {
            callback.onComplete();
        }
        application.dialogShowing = false;
        alertDialog = null;
        iRequestListener = null;
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 从Throwable获取HttpCommonException异常
     *
     * @param throwable ex
     * @return HttpCommonException
     */
    public final HttpCommonException toHttpCommonException(Throwable throwable) {
        // Stays null unless the body parses into a nonzero code, so the caller falls back to the
        // raw throwable.
        HttpCommonException httpException = null;

        if (throwable instanceof HttpException) {
            String errorJson = null;
            try {
                // Any failure in reading the body or parsing it as JSON is caught below and yields
                // null.
                errorJson = ((HttpException) throwable).response().errorBody().string();
                JSONObject errorObject = new JSONObject(errorJson);
                int errorCode;
                // statusCode is preferred over status, and a missing or non-integer value gives
                // 999. For example, {"status":404,"error":"Not Found"} yields code 404 with the
                // message "Not Found".
                if (errorObject.has("statusCode")) {
                    errorCode = errorObject.optInt("statusCode", 999);
                } else {
                    errorCode = errorObject.optInt("status", 999);
                }
                // optString returns an empty string for a missing key, which then triggers the
                // default message.
                String errorMsg = errorObject.optString(errorObject.has("message") ? "message" : "error");
                if (TextUtils.isEmpty(errorMsg)) {
                    errorMsg = "系統發生錯誤，請稍後再試。";
                }
                // Code 0 returns null, so accept passes the original HttpException to otherDo
                // instead.
                if (errorCode == 0) {
                    return null;
                }
                if (errorCode == 999) {
                    httpException = new HttpCommonException(999, errorMsg);
                } else {
                    httpException = new HttpCommonException(errorCode, errorMsg);
                }
                return httpException;

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
        return httpException;

    }
}
