/*
 * Backs the detail screen of one TOTP account. A TotpResult intent has to come first: it stores
 * the account's TOTPAuthURLDO as the EmptyResult state, and every later action reads that object
 * back through getCurrentTotp. Delete, rename and remark intents run their use cases with the
 * current name. The rename and remark paths also notify the MfaDetailListener from ServiceRegistry
 * before the call, then replace the state with a result built around the current account object.
 */
package com.ralrerel.hcauthenticator.presentation.model.viewmodel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import unnamed.AuthResult3;
import unnamed.ChallengeRequester;
import unnamed.DeleteTotpUseCase;
import unnamed.ServiceRegistry;
import unnamed.StringUtils;
import unnamed.MfaDetailListener;
import unnamed.TotpAuthResult2;
import unnamed.UpdateTotpNameUseCase;
import unnamed.UseCase;

public class AuthMFADetailViewModel extends MVIViewModel<AuthResult3, TotpAuthResult2> {
    public DeleteTotpUseCase deleteTotpUseCase;

    public MfaDetailListener totpAccountService;

    public ChallengeRequester updateTotpRemarkUseCase;

    public UpdateTotpNameUseCase updateTotpNameUseCase;

    public AuthMFADetailViewModel() {
        super();
        initUseCases();
    }

    /**
     * EmptyResult triggers a delete, UrlResult a remark edit and TextResult a rename; other
     * intents, or null, are only logged.
     */
    public void dispatchIntent(AuthResult3 intent) {
        if (intent instanceof AuthResult3.TotpResult) {
            loadTotpDetail((AuthResult3.TotpResult) intent);
        } else if (intent instanceof AuthResult3.EmptyResult) {
            deleteTotp();
        } else if (intent instanceof AuthResult3.UrlResult) {
            updateTotpRemark((AuthResult3.UrlResult) intent);
        } else if (intent instanceof AuthResult3.TextResult) {
            updateTotpName((AuthResult3.TextResult) intent);
        } else {
            HCLog.d(AuthMFADetailViewModel.class.getSimpleName(), "dispatch intent else");
        }
    }

    public final void initUseCases() {
        this.deleteTotpUseCase = new DeleteTotpUseCase();
        this.updateTotpRemarkUseCase = new ChallengeRequester();
        this.updateTotpNameUseCase = new UpdateTotpNameUseCase();
        // Looked up once; the forwarding methods below pass account names to it.
        this.totpAccountService = ServiceRegistry.getService(MfaDetailListener.class);
    }

    /**
     * Like resetAccount and exportTotp, this reads the name from the current state, so
     * loadTotpDetail must have run first; startAccountSession instead takes the name from its
     * caller.
     */
    public void refreshAccount() {
        totpAccountService.onAccountClick(getCurrentTotp().getName());
    }

    public void startAccountSession(String name) {
        totpAccountService.onBackClick(name);
    }

    public void resetAccount() {
        totpAccountService.onDeleteClick(getCurrentTotp().getName());
    }

    public final void loadTotpDetail(AuthResult3.TotpResult intent) {
        TOTPAuthURLDO totpUrl = intent.getTotpUrl();
        mutableState.postValue(new TotpAuthResult2.EmptyResult(totpUrl));
    }

    public void exportTotp() {
        totpAccountService.onRemarksClick(getCurrentTotp().getName());
    }

    /**
     * A null callback is passed, so the state is not updated after the delete and no result
     * reaches the view from here.
     */
    public final void deleteTotp() {
        deleteTotpUseCase.execute(new DeleteTotpUseCase.DeleteTotpRequest(getCurrentTotp().getName()), null);
    }

    public final void updateTotpName(AuthResult3.TextResult intent) {
        final String inputName = intent.getText();
        final String currentName = getCurrentTotp().getName();
        // The listener hears about the edit before the use case runs, whatever the outcome.
        totpAccountService.onAccountEditClick(currentName);

        // The request takes the new name first and the current name second.
        updateTotpNameUseCase.execute(new UpdateTotpNameUseCase.UpdateTotpNameRequest(inputName, currentName), new UseCase.UseCaseCallback<UpdateTotpNameUseCase.UpdateTotpNameResponse>() {
            @Override
            public void onSuccess(UpdateTotpNameUseCase.UpdateTotpNameResponse response) {
                HCLog.i("AuthMFADetailViewModel", "dispatch UpdateTOTPNameIntent onSuccess");
                // A non-empty message renames the held account to the input and posts ErrorResult
                // with that message. An empty message leaves the name unchanged and posts
                // SuccessResult with the response's success flag.
                if (!StringUtils.isEmpty(response.getMessage())) {
                    TotpAuthResult2 result;
                    getCurrentTotp().setName(inputName);
                    result = new TotpAuthResult2.ErrorResult(response.getMessage(), getCurrentTotp());
                    mutableState.setValue(result);
                } else {
                    TotpAuthResult2 result;
                    result = new TotpAuthResult2.SuccessResult(response.isSuccess(), getCurrentTotp());
                    mutableState.setValue(result);
                }
            }

            @Override
            public void onError(Throwable error) {
                HCLog.e("AuthMFADetailViewModel", "dispatch UpdateTOTPNameIntent onError");
            }
        });
    }

    public final void updateTotpRemark(AuthResult3.UrlResult intent) {
        final String currentName = getCurrentTotp().getName();
        // The intent's url value is used as the new remark text.
        final String inputName = intent.getUrl();
        totpAccountService.onRemarksEditClick(currentName);

        // Unlike the rename, the current name comes before the new text here.
        updateTotpRemarkUseCase.execute(new ChallengeRequester.RequestParams(currentName, inputName), new UseCase.UseCaseCallback<ChallengeRequester.SearchResult>() {
            @Override
            public void onSuccess(ChallengeRequester.SearchResult response) {
                HCLog.i("AuthMFADetailViewModel", "dispatch UpdateTOTPNameIntent onSuccess");
                // A non-empty message is written into the account's remark and posted as
                // MessageResult; an empty one posts CancelResult with the success flag and leaves
                // the remark as it was.
                if (!StringUtils.isEmpty(response.getMessage())) {
                    TotpAuthResult2 result;
                    getCurrentTotp().setRemark(response.getMessage());
                    result = new TotpAuthResult2.MessageResult(response.getMessage(), getCurrentTotp());
                    mutableState.setValue(result);
                } else {
                    TotpAuthResult2 result;
                    result = new TotpAuthResult2.CancelResult(response.isSuccess(), getCurrentTotp());
                    mutableState.setValue(result);
                }
            }

            @Override
            public void onError(Throwable error) {
                HCLog.i("AuthMFADetailViewModel", "dispatch UpdateTOTPRemarkIntent onError");
            }
        });
    }

    /**
     * Needs a state set by loadTotpDetail or a later result; the setName and setRemark calls above
     * act on the object returned here.
     */
    public TOTPAuthURLDO getCurrentTotp() {
        return mutableState.getValue().getAuthUrl();
    }
}
