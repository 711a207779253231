/*
 * Lifecycle observer that, once added to a lifecycle owner, asks HttpCallManager to cancel the
 * calls filed under its tag when that owner is destroyed.
 */
package com.lormenia.portalapp.realnameauth.http.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.HttpCallManager;

/**
 * Lifecycle of http call
 *
 */
public class HttpCallLifecycle  implements LifecycleObserver {
    public final String tag;

    public HttpCallLifecycle(String tag) {
        this.tag = tag;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleOwnerDestroy() {
        HttpCallManager.cancel(tag);
    }

}
