package com.selvotor.commonbase.mvp;

/**
 * MVP模式的VIEW基类
 */
public interface BaseView {
}
