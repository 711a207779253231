/*
 * Adds isDuplicateError to the MVI view model base; it is true only for a Result2.ErrorInfo
 * carrying one fixed error code, and false for any other throwable, including null.
 */
package com.ralrerel.hcmine.interestlabel.presentation.viewmodel;

import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.Result2;

/**
 * (感兴趣标签viewModel基类)
 */
public abstract class BaseInterestLabelViewModel<I, S> extends MVIViewModel<I, S> {
    /**
     * (判断异常是否是重复添加, 重复删除的异常)
     *
     * @param throwable throwable
     * @return true 是重复添加异常， false 不是
     */
    public boolean isDuplicateError(Throwable throwable) {
        if (!(throwable instanceof Result2.ErrorInfo)) {
            return false;
        }

        Result2.ErrorInfo info = (Result2.ErrorInfo) throwable;
        return "CBC.90700637".equals(info.getErrorCode());
    }
}
