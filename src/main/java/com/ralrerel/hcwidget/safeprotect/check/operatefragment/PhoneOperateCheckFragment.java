/*
 * SMS variant of the operation check: the verify button requests a code sent to the user's mobile
 * number, and the next button submits it with the PHONE channel. requestProtectCode calls
 * SafeProtectLogic.checkMFA. Success goes to handleCodeResponse, which stores the remaining send
 * count and starts the 60-second countdown, and failure goes to showProtectError. When 0 to 2
 * sends remain, onVerifyClick makes the user pass slide verification first. Unlike the email
 * variant, initTitle sets no length limit on the code field.
 */
package com.ralrerel.hcwidget.safeprotect.check.operatefragment;

import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.SafeProtectTypeEnum;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.safeprotect.check.model.CheckOperateProtectRequestModel;
import com.ralrerel.hcwidget.safeprotect.check.model.OperateCodeResultModel;
import com.ralrerel.hcwidget.safeprotect.check.model.OperateProtectCodeRequestModel;

import unnamed.ClickDebouncer;
import unnamed.HCLanguage;
import unnamed.OperateProtectCallback;
import unnamed.SafeProtectLogic;
import unnamed.SecurityUiHelper;
import unnamed.SlideVerifyListener;
import unnamed.StringUtils;
import unnamed.UserDataCenter;

/**
 * Phone check page
 */
public class PhoneOperateCheckFragment extends BaseOperateCheckFragment  {
    private static final String TAG = "PhoneCheckFragment";

    /**
     * Remaining sends from the last server reply; the default of 5 keeps the first request free of
     * slide verification.
     */
    public int remainingCount = 5;

    public PhoneOperateCheckFragment() {
    }

    @Override
    public void initTitle() {
        titleView.setText("");
        // 若由外部传入title，则优先显示
        String content = activity.getSafeProtectName();
        if (!StringUtils.isEmpty(content)) {
            titleView.setText(content);
            return;
        }
        HCIamUserInfoData hcIamUserInfoData = UserDataCenter.getInstance().getIamUserInfo();
        if (hcIamUserInfoData == null) {
            HCLog.i(TAG, "PhoneCheckFragment  setTitleText  hcIamUserInfoData is null ");
            return;
        }
        String mobile = hcIamUserInfoData.getMobile();
        if (StringUtils.isEmpty(mobile)) {
            HCLog.i(TAG, "PhoneCheckFragment  setTitleText  phont is empty !!!");
            return;
        }
        titleView.setText(SecurityUiHelper.maskPhone(mobile));
    }


    @Override
    public void initTexts() {
        this.messageView.setText(HCLanguage.getString("m_login_protect_sms_check_title"));
        this.verifyButton.setText(HCLanguage.getString("oper_get_code"));
    }

    //提交短信验证码
    public final void submitVerifyCode() {
        // An empty code, or one the user has never typed, is ignored.
        if (StringUtils.isEmpty(code)) {
            return;
        }

        CheckOperateProtectRequestModel requestModel = new CheckOperateProtectRequestModel();
        requestModel.setProtectType(SafeProtectTypeEnum.PHONE.getChannelCode());
        requestModel.setCode(code);
        submitCheck(requestModel);
    }

    /**
     * 请求短信验证码
     */
    public final void requestProtectCode() {
        // Loading stops in handleCodeResponse on success or in showProtectError on failure.
        verifyButton.startLoading(activity);
        OperateProtectCodeRequestModel requestModel = new OperateProtectCodeRequestModel();
        requestModel.setProtectType(SafeProtectTypeEnum.PHONE.getChannelCode());

        SafeProtectLogic.checkMFA(activity, requestModel, new OperateProtectCallback() {
            @Override
            public void onFailure(String errorCode, String errorMsg, String data) {
                HCLog.i("CheckBaseFragment", "getSafeProtectCode onFailed  errorCode = " + errorCode);
                showProtectError(errorCode, errorMsg);
            }

            // The cast assumes checkMFA passes an HCResponseModel carrying an
            // OperateCodeResultModel; any other result type throws ClassCastException here.
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                HCLog.i("CheckBaseFragment", "getSafeProtectCode onSuccess");
                handleCodeResponse((HCResponseModel<OperateCodeResultModel>) result);
            }
        });
    }

    /**
     * 倒计时完成时调的方法
     */
    @Override
    public void onFinish() {
        // Restores the fetch button with the re-send text once the 60 seconds run out.
        resetCountDown();
    }

    /**
     * 倒计时过程中每一秒回调的方法
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Each tick updates the seconds shown on the fetch button.
        updateCountDown(millisUntilFinished);
    }

    /**
     * 发送短信验证码
     */
    public final void onVerifyClick() {
        // After a reply with 2 sends remaining, the next tap opens slide verification, while with
        // 3 it requests at once; negative counts skip the check.
        if (remainingCount <= 2 && remainingCount >= 0) {
            activity.setPresenter(new SlideVerifyListener() {
                @Override
                public void onVerifyPassed() {
                    requestProtectCode();
                }
            });
            activity.startSlideActivity();
            return;
        }

        requestProtectCode();
    }

    public final void handleCodeResponse(HCResponseModel<OperateCodeResultModel> response) {
        verifyButton.stopLoading(activity);
        // Null data hides the error text and leaves remainingCount unchanged.
        OperateCodeResultModel resultModel = response.getData();
        if (resultModel == null) {
            errorView.setVisibility(View.GONE);
        } else {
            remainingCount = resultModel.getRemainCounter();

            String errorMessage = response.getReturnMsg();
            // The reply message is shown in the error line even though the request succeeded.
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(StringUtils.isEmpty(errorMessage) ? "" : errorMessage);
        }
        // The countdown starts whether or not data came back, and startCountDown ignores the call
        // if a countdown is already running.
        startCountDown();
    }

    /**
     * 处理获取验证码与下一步按钮的点击
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_verified) {
            ClickDebouncer.hideSoftInput(v);
            onVerifyClick();
        } else if (v.getId() == R.id.btn_next) {
            ClickDebouncer.hideSoftInput(v);
            submitVerifyCode();
        } else {
            HCLog.i(TAG, "v.getId = " + v.getId());
        }
    }
}
