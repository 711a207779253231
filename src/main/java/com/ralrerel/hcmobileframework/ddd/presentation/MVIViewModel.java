package com.ralrerel.hcmobileframework.ddd.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/***
 * an viewmodel for MVI mode usage ,only produce view state.
 */
public abstract class  MVIViewModel<I, S> extends ViewModel {
    public final MutableLiveData<S> mutableState = new MutableLiveData<>();
    /**
     * Exposes mutableState as a LiveData, so observers of state see every value set on
     * mutableState.
     */
    public LiveData<S> state = mutableState;

    public final LiveData<S> getState() {
        return state;
    }

}
