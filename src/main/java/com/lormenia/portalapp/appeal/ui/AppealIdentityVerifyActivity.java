package com.lormenia.portalapp.appeal.ui;

import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.garrador.ui.idcard.HCIdentityVerifyActivity;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.upload.HCUploadInfo;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.LanguageManager;
import unnamed.GarraDorConfig;
import unnamed.GarraDorManager;
import unnamed.ServerConfig;
import unnamed.VerifyResultStore;
import unnamed.fc1;

/**
 * Appeal variant of identity verification: uploads to the account-request report endpoint and
 * routes to the appeal result screens.
 */
public class AppealIdentityVerifyActivity extends HCIdentityVerifyActivity {

    @Override
    public String getTAG() {
        return "AppealIdentityVerifyActivity";
    }

    @Override
    public String getErrorDisplayMessage(String errorCode, String errorType) {
        return LanguageManager.getInstance().getString("m_account_request_fail_info");
    }

    @Override
    public boolean shouldSaveFailedInfo() {
        return false;
    }

    @Override
    public void exitActivity() {
        VerifyResultStore.getInstance().setVerifyPassed(false);
        ActivityStackManager.getInstance().finishAll();
        ActivityTransitions.finishActivity(this);
    }

    @Override
    public HCUploadInfo createUploadInfo() {
        HCLog.i(getTAG(), "getUpLoadInfo");
        HCUploadInfo upLoadInfo = new HCUploadInfo();
        upLoadInfo.setBaseUrl(ServerConfig.getInstance().getBaseUrl());
        upLoadInfo.setService("");
        upLoadInfo.setContext(this);
        upLoadInfo.setSpecificationInterface(true);
        upLoadInfo.setUrlPattern("/v1/account-request/report");
        // Attach the appeal ticket when one is present
        if (GarraDorConfig.getInstance().hasTicket()) {
            fc1 jsonObject = new fc1();
            jsonObject.l("ticket", GarraDorConfig.getInstance().getTicket());
            upLoadInfo.setData(jsonObject);
        }
        // Front image first, then back.
        upLoadInfo.setFilePaths(
            new String[] {
                GarraDorManager.getInstance().getFrontImagePath(),
                GarraDorManager.getInstance().getBackImagePath()
            });
        return upLoadInfo;
    }

    @Override
    public Class<? extends AbstractBaseActivity> getFailedActivityClass() {
        return AppealVerifyFailedActivity.class;
    }

    @Override
    public Class<? extends AbstractBaseActivity> getSuccessActivityClass() {
        return AppealVerifySuccessActivity.class;
    }
}
