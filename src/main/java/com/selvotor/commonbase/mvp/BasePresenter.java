/*
 * Base presenter that derives a Context from whatever view it is given and calls the onInit hook
 * at the end of construction. On onDestroy it drops the view and context and cancels every queued
 * API task.
 */
package com.selvotor.commonbase.mvp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalvinor.api.service.ApiServiceBase;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP模式的Presenter基类
 */
public abstract class BasePresenter<V> implements LifecycleListener {

    /** 上下文对象 */
    public Context context;
    /** 显示接口 */
    public V view;
    /** 任务列表 */
    public List apiTasks = new ArrayList();

    /** 当前类的简单名称 */
    public final String tag = getClass().getSimpleName();

    /**
     * 构造函数
     * @param view 页面显示接口对象
     */
    public BasePresenter(V view) {
        this.view = view;
        if (view instanceof Activity) {
            context = (Context) view;
        }
        else if (view instanceof Fragment) {
            context = ((Fragment) view).getActivity();
        }
        else if (view instanceof android.app.Fragment) {
            context = ((android.app.Fragment) view).getActivity();
        }
        else if (view instanceof Dialog) {
            // 对话框不设置上下文
        }
        else {
            // A view that is not an Activity, either Fragment type or a Dialog must be an
            // android.view.View, or this cast throws ClassCastException.
            context = ((View) view).getContext();
        }

        // 初始化
        onInit();
    }

    /** The view, under the name the presenters read it by. */
    public V getRootView() {
        return view;
    }

    /**
     * 自定义初始化
     */
    public void onInit() {
    }

    /**
     * 对象销毁
     */
    @Override
    public void onDestroy() {
        view = null;
        context = null;

        // 取消任务
        if (apiTasks != null && apiTasks.size() > 0) {
            // Every element must be an ApiServiceBase, since each is cast before cancelTask is
            // called. The list itself is not cleared.
            for (Object apiTask : apiTasks) {
                ((ApiServiceBase) apiTask).cancelTask();
            }
        }
    }

}
