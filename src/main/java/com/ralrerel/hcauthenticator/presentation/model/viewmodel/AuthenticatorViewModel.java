/*
 * Holds the state of the main account list screen. Intents load the stored TOTP URL list, observe
 * list changes, read backup items from a file, query one URL, generate a code, create accounts
 * from backup items and trigger a refresh. Each successful result replaces the state with a
 * TotpAuthResult subtype. Every result except the list load copies fields from the previous state
 * through the getters, so loadTotpAuthUrlList must set a state before the other intents run. The
 * one-line public methods only forward to a PageStateCallback taken from ServiceRegistry.
 */
package com.ralrerel.hcauthenticator.presentation.model.viewmodel;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPAuthURLDO;
import com.ralrerel.hcauthenticator.domain.model.entity.TOTPListObserverDataDO;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import java.util.List;

import unnamed.AuthenticatorIntent;
import unnamed.BackupUtils;
import unnamed.CommandSubscriber;
import unnamed.CreateAndSaveTotpUseCase;
import unnamed.GenerateTotpUseCase;
import unnamed.PageStateCallback;
import unnamed.QueryTotpAuthUrlUseCase;
import unnamed.ServiceRegistry;
import unnamed.TotpAuthResult;
import unnamed.TotpListInteractor;
import unnamed.TotpListInteractor2;
import unnamed.UseCase;

public class AuthenticatorViewModel extends MVIViewModel<AuthenticatorIntent, TotpAuthResult> {

    public TotpListInteractor getTotpAuthUrlListUseCase;

    public TotpListInteractor2 observeTotpListUseCase;

    public QueryTotpAuthUrlUseCase queryTotpAuthUrlUseCase;

    public GenerateTotpUseCase generateTotpUseCase;

    public CreateAndSaveTotpUseCase createAndSaveTotpUseCase;

    public CommandSubscriber refreshUseCase;

    public PageStateCallback authenticatorService;

    public AuthenticatorViewModel() {
        super();
        initUseCases();
    }

    /**
     * Each use case is constructed here; only the page callback comes from ServiceRegistry.
     */
    public final void initUseCases() {
        this.getTotpAuthUrlListUseCase = new TotpListInteractor();
        this.observeTotpListUseCase = new TotpListInteractor2();
        this.queryTotpAuthUrlUseCase = new QueryTotpAuthUrlUseCase();
        this.generateTotpUseCase = new GenerateTotpUseCase();
        this.createAndSaveTotpUseCase = new CreateAndSaveTotpUseCase();
        this.refreshUseCase = new CommandSubscriber();

        this.authenticatorService = ServiceRegistry.getService(PageStateCallback.class);
    }

    /**
     * Subtypes are checked in order; unmatched intents, including null, are only logged.
     */
    public void dispatchIntent(AuthenticatorIntent intent) {
        if (intent instanceof AuthenticatorIntent.LoadTotpAuthUrlListIntent) {
            loadTotpAuthUrlList();
        } else if (intent instanceof AuthenticatorIntent.StartObservingIntent) {
            startObservingList();
        } else if (intent instanceof AuthenticatorIntent.LoadBackupListIntent) {
            loadBackupList((AuthenticatorIntent.LoadBackupListIntent) intent);
        } else if (intent instanceof AuthenticatorIntent.QueryTotpAuthUrlIntent) {
            queryTotpAuthUrl((AuthenticatorIntent.QueryTotpAuthUrlIntent) intent);
        } else if (intent instanceof AuthenticatorIntent.GenerateTotpIntent) {
            generateTotp((AuthenticatorIntent.GenerateTotpIntent) intent);
        } else if (intent instanceof AuthenticatorIntent.CreateAndSaveTotpIntent) {
            createTotpAndSave((AuthenticatorIntent.CreateAndSaveTotpIntent) intent);
        } else if (intent instanceof AuthenticatorIntent.RefreshTotpListIntent) {
            refreshTotpList();
        } else {
            HCLog.d("AuthenticatorViewModel", "dispatch intent else");
        }
    }

    /**
     * Each forwarder maps to one PageStateCallback method whose name differs from its own, such as
     * setFilterText to showError and lockAccounts to onClose, so check that mapping before
     * changing a caller. None of them changes the state.
     */
    public void pushRemoteAccounts() {
        authenticatorService.onLoadMore();
    }

    public void pullRemoteAccounts() {
        authenticatorService.onRefresh();
    }

    /**
     * The index and token are passed through unchanged as the onItemUpdated arguments.
     */
    public void updateAccountAt(int index, String token) {
        authenticatorService.onItemUpdated(index, token);
    }

    public void cancelPending() {
        authenticatorService.showEmpty();
    }

    public void selectAccount(String name) {
        authenticatorService.onQueryChanged(name);
    }

    public void lockAccounts() {
        authenticatorService.onClose();
    }

    public void unlockAccounts() {
        authenticatorService.onReset();
    }

    public void setAccountFlag(String name, boolean flag) {
        authenticatorService.onNotice(name, flag);
    }

    public void stopCodeRefresh() {
        authenticatorService.onDone();
    }

    public void startCodeRefresh() {
        authenticatorService.showProgress();
    }

    public void setFilterText(String text) {
        authenticatorService.showError(text);
    }

    public void clearAccounts() {
        authenticatorService.onCancel();
    }

    public void resetSelection() {
        authenticatorService.onRetry();
    }

    public void setShowRemark(boolean state) {
        authenticatorService.setLoading(state);
    }

    /**
     * The label is the list size as text; for example, three accounts give "3" and a null list
     * gives "0". A state must already exist, since getAccountList reads from it.
     */
    public void updateCountLabel() {
        String count;
        List<TOTPAuthURLDO> accounts = getAccountList();
        if (accounts == null) {
            count = "0";
        } else {
            count = String.valueOf(accounts.size());
        }
        authenticatorService.onTitleChanged(count);
    }

    public void closeDetail() {
        authenticatorService.hideEmpty();
    }

    /**
     * These getters read the current state, and several results below use them to carry position,
     * cursor and items into the next state.
     */
    public int getSelectedIndex() {
        return mutableState.getValue().getPosition();
    }

    public String getSelectedName() {
        return mutableState.getValue().getCursor();
    }

    public List<TOTPAuthURLDO> getAccountList() {
        return mutableState.getValue().getItems();
    }

    /**
     * The success state keeps the current list, position and cursor and adds the queried URL from
     * the response.
     */
    public final void queryTotpAuthUrl(AuthenticatorIntent.QueryTotpAuthUrlIntent intent) {
        queryTotpAuthUrlUseCase.execute(new QueryTotpAuthUrlUseCase.QueryTotpAuthUrlRequest(intent.getAuthUrl()), new UseCase.UseCaseCallback<QueryTotpAuthUrlUseCase.QueryTotpAuthUrlResponse>() {

            @Override
            public void onSuccess(QueryTotpAuthUrlUseCase.QueryTotpAuthUrlResponse response) {
                HCLog.i("AuthenticatorViewModel", "onQueryTOTPAuthURLIntent onSuccess");
                // The getters run inside the callback, so they read the state as it is when the
                // response arrives, not when the query was sent.
                mutableState.setValue(new TotpAuthResult.TotpAuthWithItem(getAccountList(), getSelectedIndex(), getSelectedName(), response.getTotpAuthUrl()));
            }

            @Override
            public void onError(Throwable error) {
                HCLog.i("AuthenticatorViewModel", "onError onSuccess");
            }
        });
    }

    public final void loadBackupList(AuthenticatorIntent.LoadBackupListIntent intent) {
        // Reading runs synchronously. The list, index and name are copied over unchanged.
        List<HCMFABackupItemDO> backupItems = BackupUtils.filterBackupItems(intent.getContext(), intent.getUri());
        mutableState.setValue(new TotpAuthResult.TotpAuthWithBackups(getAccountList(), getSelectedIndex(), getSelectedName(), backupItems));
    }

    public final void refreshTotpList() {
        // A null callback is passed, so the refresh has no direct effect on this state.
        refreshUseCase.execute(new CommandSubscriber.CommandEvent(), null);
    }

    public final void startObservingList() {
        observeTotpListUseCase.execute(new TotpListInteractor2.TotpListRequest(), new UseCase.UseCaseCallback<TotpListInteractor2.TotpListResponse>() {
            @Override
            public void onSuccess(TotpListInteractor2.TotpListResponse response) {
                HCLog.d("AuthenticatorViewModel", "onAddListChangeObserverIntent onSuccess");
                TOTPListObserverDataDO observerDataDO = response.getData();
                // The new state takes its url list and progress from the observer data and keeps
                // only the current cursor.
                mutableState.setValue(new TotpAuthResult.TotpAuthScaled(observerDataDO.getUrls(), observerDataDO.getProgress(), getSelectedName()));
            }

            @Override
            public void onError(Throwable error) {
                HCLog.e("AuthenticatorViewModel", "onAddListChangeObserverIntent onError");
            }
        });
    }

    public final void createTotpAndSave(AuthenticatorIntent.CreateAndSaveTotpIntent totpIntent) {
        // The backup items chosen in the intent become the use case parameters.
        createAndSaveTotpUseCase.execute(new CreateAndSaveTotpUseCase.BackupListParams(totpIntent.getBackupItems()), new UseCase.UseCaseCallback<CreateAndSaveTotpUseCase.CreateResult>() {
            @Override
            public void onSuccess(CreateAndSaveTotpUseCase.CreateResult response) {
                HCLog.i("AuthenticatorViewModel", "onCreateAndSaveTOTPIntent onSuccess : " + response.getCreated());
                TotpAuthResult result;
                // A true created flag posts TotpAuthNextPage and false posts TotpAuthFirstPage.
                // Both carry the unchanged list, position and cursor, so only the type tells the
                // view which case occurred.
                if (response.getCreated()) {
                    result = new TotpAuthResult.TotpAuthNextPage(getAccountList(), getSelectedIndex(), getSelectedName());
                    mutableState.postValue(result);
                } else {
                    result = new TotpAuthResult.TotpAuthFirstPage(getAccountList(), getSelectedIndex(), getSelectedName());
                    mutableState.postValue(result);
                }
            }

            @Override
            public void onError(Throwable error) {
                HCLog.i("AuthenticatorViewModel", "onCreateAndSaveTOTPIntent onError");
            }
        });
    }

    public final void generateTotp(AuthenticatorIntent.GenerateTotpIntent intent) {
        String base32Secret = intent.getSecret();
        // False is passed as the second argument here, while the add-secret screen passes true to
        // the same use case.
        generateTotpUseCase.execute(new GenerateTotpUseCase.GenerateTotpRequest(base32Secret, false), new UseCase.UseCaseCallback<GenerateTotpUseCase.GenerateTotpResponse>() {
            @Override
            public void onSuccess(GenerateTotpUseCase.GenerateTotpResponse response) {
                HCLog.d("AuthenticatorViewModel", "onGeneratorTOTPIntent onSuccess");
                // The generated code fills the third argument, which the other results fill with
                // the selected name.
                mutableState.setValue(new TotpAuthResult.TotpAuthLastPage(getAccountList(), getSelectedIndex(), response.getTotp()));
            }

            @Override
            public void onError(Throwable error) {
                HCLog.i("AuthenticatorViewModel", "onGeneratorTOTPIntent onError");
            }
        });
    }

    public final void loadTotpAuthUrlList() {
        getTotpAuthUrlListUseCase.execute(new TotpListInteractor.TotpListRequest(), new UseCase.UseCaseCallback<TotpListInteractor.TotpListResponse>() {
            @Override
            public void onSuccess(TotpListInteractor.TotpListResponse response) {
                HCLog.i("AuthenticatorViewModel", "onGetTOTPAuthURLListIntent onSuccess");
                // The loaded list starts a fresh state with no position or cursor copied, so this
                // is the only result that needs no earlier state.
                mutableState.setValue(new TotpAuthResult.TotpAuthEmptyResult(response.getTotpList()));
            }

            @Override
            public void onError(Throwable error) {
                HCLog.i("AuthenticatorViewModel", "onGetTOTPAuthURLListIntent onError");
            }
        });
    }
}
