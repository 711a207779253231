/*
 * Drives the backup screen. A load event fetches the exportable items through TotpBackupExporter
 * and stores them as BackupListState. A save event builds the backup content from the chosen items
 * and stores it as SaveBackupState. The two getters cast the current state to one of those types,
 * so each works only after the matching event has set it. Password and clear actions go to an
 * ActionListener looked up from ServiceRegistry.
 */
package com.ralrerel.hcauthenticator.presentation.model.viewmodel;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcauthenticator.domain.model.entity.HCMFABackupItemDO;
import com.ralrerel.hcmobileframework.ddd.presentation.MVIViewModel;

import java.util.List;

import unnamed.ActionListener;
import unnamed.BackupEvent;
import unnamed.BackupState;
import unnamed.BackupUtils;
import unnamed.ServiceRegistry;
import unnamed.TotpBackupExporter;
import unnamed.UseCase;

public class AuthBackupAccountViewModel extends MVIViewModel<BackupEvent, BackupState> {
    public TotpBackupExporter getBackupListUseCase;

    public ActionListener backupService;

    public AuthBackupAccountViewModel() {
        super();
        initServices();
    }

    public void dispatchIntent(BackupEvent intent) {
        if (intent instanceof BackupEvent.LoadBackupListEvent) {
            requestBackupList();
        } else if (intent instanceof BackupEvent.SaveBackupEvent) {
            performBackup((BackupEvent.SaveBackupEvent) intent);
        } else {
            HCLog.d("AuthBackupAccountViewModel", "dispatch intent else");
        }
    }

    /**
     * Valid only after performBackup has set the state; a BackupListState here fails the cast.
     */
    public String getBackupResult() {
        return ((BackupState.SaveBackupState) mutableState.getValue()).getResult();
    }

    /**
     * Valid only after requestBackupList has succeeded; a SaveBackupState here fails the cast.
     */
    public List<HCMFABackupItemDO> getBackupItemList() {
        return ((BackupState.BackupListState) mutableState.getValue()).getItems();
    }

    public final void initServices() {
        this.getBackupListUseCase = new TotpBackupExporter();
        this.backupService = ServiceRegistry.getService(ActionListener.class);
    }

    /**
     * The password is passed to the listener's onFailure callback; this view model keeps no copy
     * of it.
     */
    public void setBackupPassword(String password) {
        backupService.onFailure(password);
    }

    public void clearBackupState() {
        backupService.onCancel();
    }

    public final void requestBackupList() {
        getBackupListUseCase.execute(new TotpBackupExporter.BackupRequest(), new UseCase.UseCaseCallback<TotpBackupExporter.BackupResult>() {
            @Override
            public void onSuccess(TotpBackupExporter.BackupResult response) {
                HCLog.i("AuthBackupAccountViewModel", "onGetBackupItemListIntent onSuccess");
                mutableState.setValue(new BackupState.BackupListState(response.getItems()));
            }

            @Override
            public void onError(Throwable error) {
                HCLog.i("AuthBackupAccountViewModel", "onGetBackupItemListIntent onError");
            }
        });
    }

    public final void performBackup(BackupEvent.SaveBackupEvent intent) {
        Context context = intent.getContext();
        List<HCMFABackupItemDO> backupItems = intent.getBackupItems();
        // Built synchronously from the context, target uri and items; the returned string is
        // stored unchanged and read back by getBackupResult.
        String backedUpJson = BackupUtils.buildBackupContent(context, intent.getUri(), backupItems);
        mutableState.setValue(new BackupState.SaveBackupState(backedUpJson));
    }
}
