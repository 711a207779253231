package com.lormenia.portalapp.nps.http.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.HttpCallManager;

/**
 * 将request请求的生命周期绑定到LifecycleOwner上.当LifecycleOwner销毁时 取消正在执行的请求
 */
public class HttpCallLifecycle implements LifecycleObserver {
    public final String callTag;

    public HttpCallLifecycle(String callTag) {
        this.callTag = callTag;
    }

    /**
     * Runs when the owner is destroyed and cancels every call tagged callTag through
     * HttpCallManager.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleOwnerDestroy() {
        HttpCallManager.cancel(this.callTag);
    }
}
