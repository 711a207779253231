/*
 * Holds a name-update use case and a ChangeAccountService from ServiceRegistry, both set in the
 * constructor. It dispatches no intents and uses neither internally, so callers reach them through
 * the public fields.
 */
package com.ralrerel.hcauthenticator.presentation.model.viewmodel;

import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.ChangeAccountService;
import unnamed.ServiceRegistry;
import unnamed.UpdateTotpNameUseCase;

public class AuthChangeAccountViewModel extends MVIViewModel<Object, Object> {

    public UpdateTotpNameUseCase updateTotpNameUseCase;

    public ChangeAccountService changeAccountService;

    public AuthChangeAccountViewModel() {
        super();
        initServices();
    }

    public final void initServices() {
        this.updateTotpNameUseCase = new UpdateTotpNameUseCase();
        this.changeAccountService = ServiceRegistry.getService(ChangeAccountService.class);
    }
}
