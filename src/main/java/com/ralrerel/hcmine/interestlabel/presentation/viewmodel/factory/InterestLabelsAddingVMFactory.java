/*
 * Builds InterestLabelsAddingViewModel for ViewModelProvider and wires both of its use cases to
 * one InterestLabelApi taken from ServiceLocator2.
 */
package com.ralrerel.hcmine.interestlabel.presentation.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrerel.hcmine.interestlabel.presentation.viewmodel.InterestLabelsAddingViewModel;

import unnamed.EventReportUseCase;
import unnamed.InterestLabelApi;
import unnamed.ServiceLocator2;
import unnamed.QueryInterestLabelsUseCase;

/**
 * Creating of view model instance.
 */
public class InterestLabelsAddingVMFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored and the cast is unchecked, so a request for another class fails
        // only where the caller uses the result.
        return (T) createViewModel();
    }

    public final InterestLabelsAddingViewModel createViewModel() {
        // One api instance backs both use cases, and each call creates new use cases and a new
        // view model.
        final InterestLabelApi api = ServiceLocator2.get(InterestLabelApi.class);
        final EventReportUseCase labelAddingUseCase = new EventReportUseCase(api);
        final QueryInterestLabelsUseCase queryInterestLabelsUseCase = new QueryInterestLabelsUseCase(api);
        return new InterestLabelsAddingViewModel(labelAddingUseCase, queryInterestLabelsUseCase);
    }
}
