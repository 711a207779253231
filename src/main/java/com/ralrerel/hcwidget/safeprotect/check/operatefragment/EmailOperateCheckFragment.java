/*
 * Email variant of the operation check: the verify button asks the server to send a code to the
 * user's email, and the next button submits the typed code with the EMAIL channel.
 * requestProtectCode starts loading and calls SafeProtectLogic.checkMFA. Success goes to
 * handleCodeResponse, which records the remaining send count and starts the shared countdown, and
 * failure goes to showProtectError. Once the remaining count falls to between 0 and 2,
 * onVerifyClick first runs the activity's slide verification and requests the code only after it
 * passes.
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

public class EmailOperateCheckFragment extends BaseOperateCheckFragment {
    private static final String TAG = "EmailCheckFragment";

    /**
     * Sends left, as last reported by the server; it starts at 5 so the first request skips slide
     * verification.
     */
    public int remainingCount = 5;

    public EmailOperateCheckFragment() {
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

    @Override
    public void initTitle() {
        // Codes are capped at 8 characters.
        codeEditText.setMaxLength(8);
        titleView.setText("");
        // 若由外部传入title，则优先显示
        String content = activity.getSafeProtectName();
        if (!StringUtils.isEmpty(content)) {
            titleView.setText(content);
            HCLog.i(TAG, "EmailCheckFragment titleContent is empty !!!");
            return;
        }
        HCIamUserInfoData hcIamUserInfoData = UserDataCenter.getInstance().getIamUserInfo();
        if (hcIamUserInfoData == null) {
            HCLog.i(TAG, "EmailCheckFragment  setTitleText  hcIamUserInfoData is null ");
            return;
        }
        String mailStr = hcIamUserInfoData.getEmail();
        if (StringUtils.isEmpty(mailStr)) {
            HCLog.i(TAG, "EmailCheckFragment  setTitleText  phont is empty !!!");
            return;
        }
        titleView.setText(SecurityUiHelper.maskEmail(mailStr));
    }

    @Override
    public void initTexts() {
        this.messageView.setText(HCLanguage.getString("m_login_protect_email_check_title"));
        this.verifyButton.setText(HCLanguage.getString("oper_get_code"));
    }

    public final void submitVerifyCode() {
        // Nothing is sent until the text listener has produced a non-empty code.
        if (StringUtils.isEmpty(code)) {
            return;
        }

        CheckOperateProtectRequestModel requestModel = new CheckOperateProtectRequestModel();
        requestModel.setCode(code);
        requestModel.setProtectType(SafeProtectTypeEnum.EMAIL.getChannelCode());
        submitCheck(requestModel);
    }

    public final void requestProtectCode() {
        verifyButton.startLoading(activity);
        OperateProtectCodeRequestModel requestModel = new OperateProtectCodeRequestModel();
        requestModel.setProtectType(SafeProtectTypeEnum.EMAIL.getChannelCode());
        SafeProtectLogic.checkMFA(activity, requestModel, new OperateProtectCallback() {
            @Override
            public void onFailure(String errorCode, String errorMsg, String data) {
                HCLog.i(TAG, "  EmailCheckFragment  failed errorCode = " + errorCode);
                showProtectError(errorCode, errorMsg);
            }

            // The cast assumes checkMFA passes an HCResponseModel carrying an
            // OperateCodeResultModel; any other result type throws ClassCastException here.
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object result) {
                HCLog.i(TAG, "  EmailCheckFragment  startCountDownTimmer ");
                handleCodeResponse((HCResponseModel<OperateCodeResultModel>) result);
            }
        });
    }

    @Override
    public void onFinish() {
        resetCountDown();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        updateCountDown(millisUntilFinished);
    }

    public final void onVerifyClick() {
        // A reported count of 2, 1 or 0 routes through slide verification, while 3 or more, or a
        // negative value, requests the code directly.
        if (remainingCount <= 2 && remainingCount >= 0) {
            // The listener is stored on the activity and calls requestProtectCode once the slide
            // check passes.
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
        // Without data, the error line is hidden and the previous count is kept; with data, the
        // server message is shown in the error line even though the request succeeded.
        OperateCodeResultModel resultModel = response.getData();
        if (resultModel == null) {
            errorView.setVisibility(View.GONE);
        } else {
            remainingCount = resultModel.getRemainCounter();
            String errorMessage = response.getReturnMsg();
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(StringUtils.isEmpty(errorMessage) ? "" : errorMessage);
        }
        // The countdown starts on every success, with or without data.
        startCountDown();
    }
}
