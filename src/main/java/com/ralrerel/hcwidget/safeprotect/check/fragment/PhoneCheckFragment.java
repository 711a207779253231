/*
 * Drives the SMS step of a protection check on the inherited layout. requestPhoneCode asks the
 * server to send a code and keeps the returned ticket. submitPhoneCode sends the entered code,
 * ticketed by the activity's sid or, when that is empty, by the stored ticket. So without a sid a
 * code must be requested before submitting. The title comes from the intent extra
 * "safeProtectName", falling back to the user's masked mobile number. Countdown ticks and finish
 * go to the inherited countdown handlers.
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

public class PhoneCheckFragment extends BaseCheckFragment {
    /**
     * Starts empty and is replaced after each successful send. It is read only when the activity
     * has no sid.
     */
    public String ticket = "";

    @Override
    public void onTick(long millisUntilFinished) {
        onCountDownTick(millisUntilFinished);
    }

    @Override
    public void setupViews() {
        binding.tvMessage.setText(HCLanguage.getString("m_login_protect_sms_check_title"));
        binding.btnVerified.setText(HCLanguage.getString("oper_get_code"));
    }

    @Override
    public void initTitle() {
        // Clearing first means the early returns below leave a blank title rather than an older
        // one.
        binding.tvTitle.setText("");
        String curSafeProtectName = activity.getIntent().getStringExtra("safeProtectName");
        if (!StringUtils.isEmpty(curSafeProtectName)) {
            binding.tvTitle.setText(curSafeProtectName);
        } else {
            HCIamUserInfoData iamUserInfo = UserDataCenter.getInstance().getIamUserInfo();
            if (iamUserInfo == null) {
                HCLog.i("PhoneCheckFragment", "PhoneCheckFragment  setTitleText  hcIamUserInfoData is null ");
                return;
            }
            String phoneNum = iamUserInfo.getMobile();
            if (StringUtils.isEmpty(phoneNum)) {
                HCLog.i("PhoneCheckFragment", "PhoneCheckFragment  setTitleText  phont is empty !!!");
                return;
            }
            binding.tvTitle.setText(SecurityUiHelper.maskPhone(phoneNum));
        }
    }

    public final void submitPhoneCode() {
        if (StringUtils.isEmpty(code)) {
            return;
        }
        CheckProtectRequestModel request = new CheckProtectRequestModel();
        request.setProtectType(SafeProtectTypeEnum.PHONE.getChannelCode());
        // Example: sid "S1" sends ticket "S1". An empty sid with a stored ticket "T9" from an
        // earlier send sends "T9". An empty sid with no prior send sends "".
        request.setTicket(StringUtils.isEmpty(activity.getSid()) ? ticket : activity.getSid());
        request.setCode(code);
        submitCheck(request);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_verified) {
            ClickDebouncer.debounce(v);
            requestPhoneCode();
        } else if (v.getId() == R.id.btn_next) {
            ClickDebouncer.debounce(v);
            submitPhoneCode();
        } else {
            HCLog.i("PhoneCheckFragment", "v.getId = " + v.getId());
        }
    }

    @Override
    public void onFinish() {
        // When the countdown ends it is stopped through the inherited handler.
        stopCountDown();
    }

    public final void requestPhoneCode() {
        // The button shows loading before the async call. Both callbacks hand off to inherited
        // handlers.
        binding.btnVerified.startLoading(activity);
        ProtectCodeRequestModel request = new ProtectCodeRequestModel();
        request.setProtectType(SafeProtectTypeEnum.PHONE.getChannelCode());
        request.setTicket(StringUtils.isEmpty(activity.getSid()) ? "" : activity.getSid());
        // send request
        SafeProtectLogic.sendSmsCode(activity, request,
                new OperateProtectCallback() {
                    @Override
                    public void onFailure(String errorCode, String errorMsg, String errorDetail) {
                        HCLog.i("CheckBaseFragment", "getSafeProtectCode onFailed  errorCode = " + errorCode);
                        onCheckError(errorCode, errorMsg);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // Both casts assume the success result is an HCResponseModel whose data is
                        // a SendSMSResultModel; any other type throws ClassCastException.
                        HCResponseModel model = (HCResponseModel) result;
                        SendSMSResultModel resultData = (SendSMSResultModel) model.getData();
                        // A missing data object keeps the previous ticket, but the server message
                        // is still reported.
                        if (resultData != null) {
                            ticket = resultData.getTicket();
                        }
                        onSendCodeResult(model.getReturnMsg());
                    }
                });
    }
}
