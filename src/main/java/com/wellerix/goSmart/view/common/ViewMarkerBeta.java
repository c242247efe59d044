package com.wellerix.goSmart.view.common;

/**
 * 用作 BaseCustomView.SavedState 构造函数的参数类型
 */
public abstract class ViewMarkerBeta {
}
