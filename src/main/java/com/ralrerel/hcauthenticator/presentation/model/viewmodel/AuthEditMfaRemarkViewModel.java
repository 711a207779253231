/*
 * Creates a ChallengeRequester, held as the remark-update use case, and looks up a RemarkService
 * from ServiceRegistry on construction. It dispatches no intents and exposes both only as public
 * fields.
 */
package com.ralrerel.hcauthenticator.presentation.model.viewmodel;

import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.ChallengeRequester;
import unnamed.RemarkService;
import unnamed.ServiceRegistry;

public class AuthEditMfaRemarkViewModel extends MVIViewModel<Object, Object> {
    public ChallengeRequester updateTotpRemarkUseCase;

    public RemarkService remarkService;

    public AuthEditMfaRemarkViewModel() {
        super();
        initServices();
    }

    public final void initServices() {
        this.updateTotpRemarkUseCase = new ChallengeRequester();
        this.remarkService = ServiceRegistry.getService(RemarkService.class);
    }
}
