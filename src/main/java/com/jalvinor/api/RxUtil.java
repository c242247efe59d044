/*
 * Helpers that tie RxJava Observables to an Android lifecycle through AutoDispose, so that
 * subscriptions are disposed at ON_DESTROY. runOnIO and runOnMain first choose the threads for
 * work and results, then pass the stream to bindLifecycle, which adds the io subscribe scheduler
 * and the disposal scope. Each one returns a proxy that the caller still has to subscribe.
 */
package com.jalvinor.api;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    /**
     * 绑定生命周期，在 ON_DESTROY 时自动取消订阅
     */
    public static <T> ObservableSubscribeProxy<T> bindLifecycle(Observable<T> observable,
                                                                LifecycleOwner owner) {
        // When several subscribeOn calls are chained, the one nearest the source wins, so this io
        // choice only matters for streams that set none.
        return observable.subscribeOn(Schedulers.io())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)));
    }

    /**
     * 在 io 执行 ，回调到 io
     */
    public static <T> ObservableSubscribeProxy<T> runOnIO(Observable<T> observable,
                                                          LifecycleOwner owner) {
        return bindLifecycle(observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()), owner);
    }

    /**
     * 将操作放到 子线程中执行，执行完回调到 主线程
     */
    public static <T> ObservableSubscribeProxy<T> runOnMain(Observable<T> observable,
                                                            LifecycleOwner owner) {
        return bindLifecycle(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()), owner);
    }


}
