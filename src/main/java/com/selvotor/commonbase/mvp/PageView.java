package com.selvotor.commonbase.mvp;

/**
 * 页面ui接口
 */
public interface PageView extends BaseView {

    /**
     * 显示通知
     * @param msg 显示的文字
     */
    void showToast(String msg);

    /**
     * 显示加载等待框
     */
    void showLoading();

    /**
     * 隐藏加载等待框
     */
    void hideLoading();

    /**
     * 显示错误提示
     */
    void showError(String errorMsg, int code);

}
