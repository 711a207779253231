/*
 * Loads the arrears detail for a ResourceItem.Entry event and posts a PageCount on mutableState.
 * On success it posts the detail together with the event's type. On failure it posts only that
 * type, so the observer can still tell which request failed.
 */
package com.ralrerel.hcaccountbalance.presentation.model.viewmodel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.ArrearsDetailUseCase;
import unnamed.PageCount;
import unnamed.ResourceItem;
import unnamed.UseCase;

public class ArrearsDetailViewModel extends MVIViewModel<ResourceItem, PageCount> {
    public ArrearsDetailUseCase arrearsDetailUseCase = new ArrearsDetailUseCase();

    /**
     * Only Entry events are handled; every other ResourceItem subtype is logged and dropped.
     */
    public void dispatch(ResourceItem uiEvent) {
        if (uiEvent instanceof ResourceItem.Entry) {
            queryArrearsDetail((ResourceItem.Entry) uiEvent);
        } else {
            HCLog.d("ArrearsDetailViewModel", "dispatch else");
        }
    }

    public final void queryArrearsDetail(final ResourceItem.Entry event) {
        arrearsDetailUseCase.execute(new ArrearsDetailUseCase.ArrearsDetailParams(event.getContext(), event.getName(), event.getPath()),
                new UseCase.UseCaseCallback<ArrearsDetailUseCase.ArrearsDetailResult>() {
                    @Override
                    public void onSuccess(ArrearsDetailUseCase.ArrearsDetailResult response) {
                        mutableState.postValue(new PageCount.TaggedPageCount(response.getDetail(), event.getType()));
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The error itself is discarded; SmallPageCount carries only the type, so
                        // the observer cannot see why the load failed.
                        mutableState.postValue(new PageCount.SmallPageCount(event.getType()));
                    }
                });
    }
}
