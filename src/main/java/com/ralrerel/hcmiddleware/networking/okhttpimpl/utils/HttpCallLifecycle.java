/*
 * Cancels the HTTP calls registered under one tag when the observed lifecycle owner is destroyed,
 * so requests tied to a screen end along with it.
 */
package com.ralrerel.hcmiddleware.networking.okhttpimpl.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.HttpCallManager;

/**
 * 生命周期管理
 */
public class HttpCallLifecycle implements LifecycleObserver {
    public final String callTag;

    public HttpCallLifecycle(String callTag) {
        this.callTag = callTag;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleOwnerDestroy() {
        HttpCallManager.cancel(callTag);
    }
}
