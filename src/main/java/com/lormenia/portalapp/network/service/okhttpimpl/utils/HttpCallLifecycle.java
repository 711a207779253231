package com.lormenia.portalapp.network.service.okhttpimpl.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.HttpCallManager;

/**
 * Releases the http calls tagged with a request tag when the lifecycle owner is destroyed.
 */
public class HttpCallLifecycle implements LifecycleObserver {
    public final String requestTag;

    public HttpCallLifecycle(String requestTag) {
        this.requestTag = requestTag;
    }

    /**
     * Runs once when the observed owner reaches ON_DESTROY. Every call under requestTag is
     * cancelled, so only calls that should end together should share a tag.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleOwnerDestroy() {
        HttpCallManager.cancel(requestTag);
    }
}
