/*
 * Runs the email variant of the login-protection check on top of BaseCheckFragment. The get-code
 * button requests a code and keeps any ticket from the response. The next button submits the typed
 * code with the activity's SID, or with that ticket when the SID is empty. The title shows the
 * protected item's name from the intent, or else the user's masked email, or else stays blank.
 */
package com.ralrerel.hcwidget.safeprotect.check.fragment;

import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.SafeProtectTypeEnum;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.safeprotect.check.model.CheckProtectRequestModel;
import com.ralrerel.hcwidget.safeprotect.check.model.ProtectCodeRequestModel;
import com.ralrerel.hcwidget.safeprotect.check.model.SendSMSResultModel;

import unnamed.ClickDebouncer;
import unnamed.HCLanguage;
import unnamed.OperateProtectCallback;
import unnamed.SafeProtectLogic;
import unnamed.SecurityUiHelper;
import unnamed.StringUtils;
import unnamed.UserDataCenter;

/**
 * 邮箱安全项验证页面
 */
public class EmailCheckFragment extends BaseCheckFragment {
    /**
     * Starts empty and is replaced by the ticket from the latest send-code response whose data is
     * not null.
     */
    public String ticket = "";

    /**
     * 初始化View
     */
    @Override
    public void setupViews() {
        binding.tvMessage.setText(HCLanguage.getString("m_login_protect_email_check_title"));
        binding.btnVerified.setText(HCLanguage.getString("oper_get_code"));
    }

    /**
     * 初始化title
     */
    @Override
    public void initTitle() {
        binding.tvTitle.setText("");
        // A non-empty name from the launching intent takes precedence and ends the method, so the
        // masked email is used only when there is no name.
        String titleContent = activity.getIntent().getStringExtra("safeProtectName");
        if (!StringUtils.isEmpty(titleContent)) {
            binding.tvTitle.setText(titleContent);
            HCLog.i("EmailCheckFragment", "EmailCheckFragment titleContent is empty !!!");
            return;
        }
        // With no user info or no email, the title keeps the empty text set above.
        HCIamUserInfoData hcIamUserInfoData = UserDataCenter.getInstance().getIamUserInfo();
        if (hcIamUserInfoData == null) {
            HCLog.i("EmailCheckFragment", "EmailCheckFragment  setTitleText  hcIamUserInfoData is null ");
            return;
        }
        String email = hcIamUserInfoData.getEmail();
        if (StringUtils.isEmpty(email)) {
            HCLog.i("EmailCheckFragment", "EmailCheckFragment  setTitleText  phont is empty !!!");
            return;
        }
        binding.tvTitle.setText(SecurityUiHelper.maskEmail(email));
    }


    public final void submitVerifyCode() {
        // Nothing is sent while the field is empty or holds only spaces, because the base class
        // stores the code with its spaces removed.
        if (StringUtils.isEmpty(code)) {
            return;
        }
        CheckProtectRequestModel checkProtectRequestModel = new CheckProtectRequestModel();
        checkProtectRequestModel.setCode(code);
        // The activity's SID is used when present. Otherwise the ticket from the last send-code
        // response is used, which is still empty if no code was requested.
        checkProtectRequestModel.setTicket(StringUtils.isEmpty(activity.getSid()) ? ticket : activity.getSid());
        // getChannelCode comes from the middleware SafeProtectTypeEnum imported above, not from
        // the check package's enum of the same name.
        checkProtectRequestModel.setProtectType(SafeProtectTypeEnum.EMAIL.getChannelCode());
        submitCheck(checkProtectRequestModel);
    }

    @Override
    public void onClick(View v) {
        // super handles the close button first, so that click still clears the field before
        // falling into the logging branch below.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_verified) {
            ClickDebouncer.hideSoftInput(v);
            sendProtectCode();
        } else if (id == R.id.btn_next) {
            ClickDebouncer.hideSoftInput(v);
            submitVerifyCode();
        } else {
            HCLog.i("EmailCheckFragment", "v.getId = " + v.getId());
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        onCountDownTick(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        stopCountDown();
    }

    /**
     * 发送安全项验证验证码
     */
    public final void sendProtectCode() {
        binding.btnVerified.startLoading(activity);
        ProtectCodeRequestModel protectCodeRequestModel = new ProtectCodeRequestModel();
        // Unlike submitVerifyCode, this request carries only the SID, and an empty string when
        // there is none.
        protectCodeRequestModel.setTicket(StringUtils.isEmpty(activity.getSid()) ? "" : activity.getSid());
        protectCodeRequestModel.setProtectType(SafeProtectTypeEnum.EMAIL.getChannelCode());
        SafeProtectLogic.sendSmsCode(activity, protectCodeRequestModel, new OperateProtectCallback() {
            @Override
            public void onSuccess(Object response) {
                HCLog.i("EmailCheckFragment", "  EmailCheckFragment  startCountDownTimmer ");
                // The response is cast to HCResponseModel with SendSMSResultModel data. The return
                // message is shown and the countdown is started even when the data is null.
                HCResponseModel result = (HCResponseModel) response;
                SendSMSResultModel model = (SendSMSResultModel) result.getData();
                if (model != null) {
                    ticket = model.getTicket();
                }
                onSendCodeResult(result.getReturnMsg());
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, String serialNo) {
                HCLog.i("EmailCheckFragment", "  EmailCheckFragment  failed errorCode = " + errorCode);
                // Failures go to onCheckError, which shows the message on the page and leaves the
                // countdown stopped.
                onCheckError(errorCode, errorMsg);
            }
        });
    }
}
