/*
 * Observes an Android lifecycle and, on ON_DESTROY, passes its fixed tag to
 * HttpCallManager.cancel. It receives events only after it has been added with
 * Lifecycle.addObserver.
 */
package com.lormenia.portalapp.garrador.http.util;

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
     * LifecycleOwner销毁时取消Call
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleOwnerDestroy(){
        HttpCallManager.cancel(callTag);
    }
}
