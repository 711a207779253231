package com.ralrerel.hcmobileframework.microapp;

/**
 * 微应用加载方式
 */
public enum HCMicroApplicationLaunchMode {
    /**
     * 清除应用栈
     */
    clearTop,
    /**
     * 入栈并且有动画
     */
    pushWithAnimation,
    /**
     * 入栈无动画
     */
    pushNoAnimation
}
