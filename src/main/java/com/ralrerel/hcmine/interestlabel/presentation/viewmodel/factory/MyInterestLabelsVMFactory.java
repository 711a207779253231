/*
 * Builds MyInterestLabelsViewModel for ViewModelProvider, creating its label loader and delete use
 * case around a single InterestLabelApi from ServiceLocator2.
 */
package com.ralrerel.hcmine.interestlabel.presentation.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrerel.hcmine.interestlabel.presentation.viewmodel.MyInterestLabelsViewModel;

import unnamed.EventReportUseCase;
import unnamed.InterestLabelApi;
import unnamed.InterestLabelLoader;
import unnamed.ServiceLocator2;

/**
 * Creating of view model instance.
 */
public class MyInterestLabelsVMFactory implements ViewModelProvider.Factory {
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Ignores modelClass; because the cast is unchecked, a mismatched request fails only where
        // the caller uses the result.
        return (T) createViewModel();
    }

    public final MyInterestLabelsViewModel createViewModel() {
        // Each call yields a fresh view model and fresh use cases.
        final InterestLabelApi api = ServiceLocator2.get(InterestLabelApi.class);
        final InterestLabelLoader repository = new InterestLabelLoader(api);
        final EventReportUseCase labelDeleter = new EventReportUseCase(api);
        return new MyInterestLabelsViewModel(repository, labelDeleter);
    }
}
