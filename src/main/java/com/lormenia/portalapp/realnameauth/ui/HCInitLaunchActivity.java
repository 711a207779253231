/*
 * Shows a loading page while it works out where to send the user in the real-name flow, then
 * starts that page and finishes itself. When AppState holds a ticket, the status fields come
 * straight from the ticket. With no account name, it logs in through
 * AuthInitVerifiedLogic.loginSdk first; otherwise it asks for the user's verify info directly.
 * handleLaunchActivity maps the status string to a target page and passes the name, document type
 * and number along as extras. An unknown status, a failed login or a back press reports a result
 * instead, and each of these ends by finishing this page.
 */
package com.lormenia.portalapp.realnameauth.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.garrador.ui.AbstractBaseActivity;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.lormenia.portalapp.realnameauth.core.model.UserVerifyInfo;
import com.lormenia.portalapp.realnameauth.databinding.ActivityInitLaunchBinding;
import com.lormenia.portalapp.realnameauth.ui.enterprise.EnterpriseAuthFailedActivity;
import com.lormenia.portalapp.realnameauth.ui.enterprise.EnterpriseAuthSuccessActivity;
import com.lormenia.portalapp.realnameauth.ui.idcard.AuthVerifyFailedActivity;
import com.lormenia.portalapp.realnameauth.ui.idcard.AuthVerifySuccessActivity;
import com.lormenia.portalapp.realnameauth.ui.idcard.HCIDCardInfoActivity;

import unnamed.AppState;
import unnamed.ActivityStackManager;
import unnamed.AuthCallback;
import unnamed.AuthInitVerifiedLogic;
import unnamed.LanguageManager4;
import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.StringUtils;

/**
 * 初始化实名认证页面
 */
public class HCInitLaunchActivity extends AbstractBaseActivity {
    public ActivityInitLaunchBinding binding;

    /**
     * Only logs. Unlike AbstractAuthBaseActivity, this page does not add itself to
     * ActivityStackManager, so finishAll does not close it; it finishes itself after routing.
     */
    @Override
    public void addActivity() {
        Logger.trace("HCInitLaunchActivity", "addActivity");
    }

    @Override
    public void removeActivity() {
        Logger.trace("HCInitLaunchActivity", "removeActivity");
    }

    @Override
    public View createContentView() {
        binding = ActivityInitLaunchBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // Routing starts as soon as data initialisation runs. The user sees only the loading view
        // set up in initView.
        checkStatusAndRoute();
    }

    public final void checkStatusAndRoute() {
        // With a ticket, no network request is made: the status, name, document type and number
        // are copied from the ticket into a UserVerifyInfo.
        if (AppState.hasTicket()) {
            Logger.d("HCInitLaunchActivity", "checkStatusAndRoute handle ticketInfo!");
            UserVerifyInfo verifiedInfo = new UserVerifyInfo();
            verifiedInfo.setUserVerifyStatus(AppState.getTicket().getUserVerifyStatus());
            verifiedInfo.setVerifiedName(AppState.getTicket().getVerifiedName());
            verifiedInfo.setIdentifyType(AppState.getTicket().getIdentifyType());
            verifiedInfo.setVerifiedNumber(AppState.getTicket().getVerifiedNumber());
            handleLaunchActivity(verifiedInfo);
        } else if (StringUtils.isEmpty(AppState.getAccountName())) {
            Logger.d("HCInitLaunchActivity", "checkStatusAndRoute startLogin appName : " + getPackageName());
            // Without an account name, a successful login continues with getUserVerifyInfo. A
            // failed login reports an error built from "AUTH.004" to the service config, when one
            // is set, and closes the page.
            AuthInitVerifiedLogic.loginSdk(this, new AuthCallback() {
                @Override
                public void successCallback(Object resultData) {
                    getUserVerifyInfo();
                }

                @Override
                public void failureCallback(String errorCode, String errorMsg) {
                    Logger.e("HCInitLaunchActivity", "startLogin failureCallback errorCode = " + errorCode
                        + " , errorMsg : " + errorMsg);
                    if (AppState.getServiceConfig() != null) {
                        AppState.getServiceConfig().onVerifyResult(AuthInitVerifiedLogic.buildErrorInfo("AUTH.004"));
                    }
                    finish();
                }
            });
        } else {
            Logger.d("HCInitLaunchActivity", "checkStatusAndRoute handle sessionId getUserVerifyInfo ");
            getUserVerifyInfo();
        }
    }

    public final void getUserVerifyInfo() {
        // The result arrives through the callback and goes to handleVerifyInfo.
        AuthInitVerifiedLogic.requestUserVerifyInfo(this, userVerifyInfo -> handleVerifyInfo(userVerifyInfo));
    }

    private void handleVerifyInfo(UserVerifyInfo userVerifyInfo) {
        // An unknown status is passed to the service config as it is, with no routing. Any other
        // status goes on to handleLaunchActivity.
        if (HCUserVerifiedStatusEnum.USER_VERIFIED_UNKNOWN.stringValue()
            .equals(userVerifyInfo.getUserVerifyStatus())) {
            Logger.warn("HCInitLaunchActivity", "getUserVerifyInfo failed!");
            if (AppState.getServiceConfig() != null) {
                AppState.getServiceConfig().onVerifyResult(userVerifyInfo);
            }
            finish();
        } else {
            handleLaunchActivity(userVerifyInfo);
        }
    }

    public final void handleLaunchActivity(UserVerifyInfo userVerifyInfo) {
        Logger.d("HCInitLaunchActivity",
            "handleLaunchActivity userVerifyStatus : " + userVerifyInfo.getUserVerifyStatus());
        // Stores the status string through AppState.setMobile; HCVerifyLoadingActivity reads it
        // back with AppState.getMobile when the user backs out.
        AppState.setMobile(userVerifyInfo.getUserVerifyStatus());
        String statusCode = userVerifyInfo.getUserVerifyStatus();
        Class<?> aClass;
        // The status checks run in order: not verified opens ActivityStackManager's start page,
        // success opens the enterprise or personal success page, verifying opens
        // HCVerifyLoadingActivity, and any other status opens HCIDCardInfoActivity when a ticket
        // is present. Only without a ticket does such a status open a failed page.
        if (HCUserVerifiedStatusEnum.USER_VERIFIED_TYPE_NO.stringValue().equals(statusCode)) {
            aClass = ActivityStackManager.getInstance().getStartActivityClass();
        } else if (HCUserVerifiedStatusEnum.USER_VERIFIED_SUCCESS.stringValue().equals(statusCode)) {
            aClass = isEnterpriseType(userVerifyInfo.getVerifiedType()) ? EnterpriseAuthSuccessActivity.class :
                AuthVerifySuccessActivity.class;
        } else if (HCUserVerifiedStatusEnum.USER_VERIFIED_VERIFING.stringValue().equals(statusCode)) {
            aClass = HCVerifyLoadingActivity.class;
        } else if (AppState.hasTicket()) {
            aClass = HCIDCardInfoActivity.class;
        } else {
            aClass = isEnterpriseType(userVerifyInfo.getVerifiedType()) ? EnterpriseAuthFailedActivity.class :
                AuthVerifyFailedActivity.class;
        }
        Intent intent = new Intent(this, aClass);
        intent.putExtra("verifiedName", userVerifyInfo.getVerifiedName());
        intent.putExtra("identifyType", userVerifyInfo.getIdentifyType());
        intent.putExtra("verifiedNumber", userVerifyInfo.getVerifiedNumber());
        startActivity(intent);
        // Finishes right after starting the target, so this routing page does not stay behind it.
        finish();
    }

    public final boolean isEnterpriseType(String verifiedType) {
        // Only the string "1" counts as enterprise. Any other value, including null, picks the
        // personal pages, and calling equals on the literal avoids a null dereference.
        return "1".equals(verifiedType);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Sets the shared title bar from the base class's mainBinding, then shows the loading text
        // in this page's own view.
        mainBinding.tvTitleText.setText(LanguageManager4.getInstance()
            .getString("t_real_name_auth"));
        binding.authLoadingView.showLoading(LanguageManager4.getInstance().getString("m_global_loading"));
    }

    @Override
    public void onBackClick() {
        Logger.d("HCInitLaunchActivity", "onBackClick call");
        // Backing out before routing finishes reports the unknown status with a null second
        // argument, then closes the page.
        AuthInitVerifiedLogic.notifyVerifyResult(HCUserVerifiedStatusEnum.USER_VERIFIED_UNKNOWN.stringValue(), null);
        finish();
    }
}
