/*
 * ViewModelProvider factory that wires up the cloud-products view model. It takes the REST client
 * from the service locator, wraps it in a TokenQueryUseCase and passes that use case to a new
 * CloudProductsViewModel.
 */
package com.ralrerel.hchomepage.cloudproduct.presentation.model.viewmodel.factory;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralrerel.hchomepage.cloudproduct.presentation.model.viewmodel.CloudProductsViewModel;

import unnamed.CloudProductsRestClient;
import unnamed.ServiceLocator;
import unnamed.TokenQueryUseCase;

public class CloudProductsVMFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored and a CloudProductsViewModel is always built, so the unchecked
        // cast holds only when that class is requested.
        return (T) createViewModel();
    }

    public final CloudProductsViewModel createViewModel() {
        CloudProductsRestClient restClient = ServiceLocator.getService(CloudProductsRestClient.class);
        TokenQueryUseCase useCase = new TokenQueryUseCase(restClient);
        return new CloudProductsViewModel(useCase);
    }

}
