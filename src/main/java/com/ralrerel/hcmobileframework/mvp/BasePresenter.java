/*
 * Holds a model and a view for an MVP screen. When the view is a lifecycle owner, it registers
 * itself with that lifecycle, and the model too if the model observes lifecycles. On the owner's
 * destroy it removes only itself; detachView tells the model to clean up and clears both
 * references.
 */
package com.ralrerel.hcmobileframework.mvp;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.BaseCallback;
import unnamed.BaseView;

/**
 * BasePresenter for mvp.
 */
public class BasePresenter<M extends BaseCallback, V extends BaseView>
        implements LifecycleObserver {
    public M model;
    public V view;

    public BasePresenter() {
        // No view is set yet, so this binding registers nothing.
        bindLifecycle();
    }

    public BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
        bindLifecycle();
    }

    /**
     * detach view.
     */
    public void detachView() {
        if (model != null) {
            model.onDestroy();
        }
        model = null;
        view = null;
    }

    public void bindLifecycle() {
        // The model is registered only when the view offers a lifecycle to attach it to.
        if (null != view && view instanceof LifecycleOwner) {
            ((LifecycleOwner) view).getLifecycle().addObserver(this);
            if (null != model && model instanceof LifecycleObserver) {
                ((LifecycleOwner) view).getLifecycle()
                        .addObserver((LifecycleObserver) model);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(final LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
    }
}
