/*
 * Base view model that keeps its state in a MutableLiveData and gives observers a read-only
 * LiveData view of it. The state is changed through mutableState.
 */
package com.ralrerel.hcmobileframework.mvi.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class MVIViewModel<I, S> extends ViewModel {
    public final MutableLiveData<S> mutableState = new MutableLiveData<>();

    public LiveData<S> state = mutableState;

    public final LiveData<S> getState() {
        return state;
    }
}
