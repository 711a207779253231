/*
 * Asks the user to accept the agreements and submit an activation login, then routes to a success
 * or an error page. Two checkbox rows keep agreed and sendChecked in step with their boxes, and
 * each change recomputes the submit button type. submitActivation stores a request on the shared
 * LoginController before calling login. On success the service contract check runs and both of its
 * outcomes lead to navigateToSuccess; on failure the error is shown through
 * HwIdLoginResultActivity with scene 2 and this page closes.
 */
package com.ralrerel.hclogin.hwid;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.hclogin.R;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hclogin.iamlogin.modle.AgreementBean;
import com.ralrerel.hclogin.iamlogin.modle.LoginRequest;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.DebouncedClickListener2;
import unnamed.DialogCallback;
import unnamed.HCLanguage;
import unnamed.LoginController;
import unnamed.LoginFinishUtils;
import unnamed.ListenerRegistry2;
import unnamed.LoginHelper;
import unnamed.ProtectVerifyCallback;
import unnamed.RouterManager;
import unnamed.StringUtils;
import unnamed.TokenStore;

public class ActivateHWCloudActivity extends HCBaseActivity {
    public TextView headerView;

    public CheckBox agreementCheckBox;
    public TextView agreementText;
    public CheckBox sendCheckBox;
    public TextView sendText;
    public HCSubmitButton submitButton;
    public String sid;

    /**
     * Only agreed goes into the request; sendChecked affects just the button type.
     */
    public boolean agreed;
    /**
     * Starts true, so while the send box is untouched only the agreement box decides the button
     * type.
     */
    public boolean sendChecked = true;
    public TextView titleBarText;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_activate_hwcloud;
    }

    @Override
    public String getTAG() {
        return ActivateHWCloudActivity.class.getSimpleName();
    }

    @Override
    public String getTitleContentText() {
        // Returns whitespace only; the visible heading text is set on titleBarText in initData.
        return "   ";
    }

    @Override
    public void initData() {
        headerView.setText(HCLanguage.getString("m_activate_hwcloud"));
        sendText.setText(HCLanguage.getString("m_activate_hwcloud_send_remind"));
        submitButton.setText(HCLanguage.getString("m_activate"));
        // Starts at type 1, matching what refreshSubmitButton gives while agreed is still false.
        submitButton.setSubmitButtonType(1);
        Intent intent = getIntent();
        sid = intent.getStringExtra("sid");
        // The full sentence comes from getLocalString and the two link phrases from getString;
        // links are added only when both phrases occur in the sentence.
        setAgreementSpans(agreementText, HCLanguage.getLocalString("m_activate_hwcloud_remind"), HCLanguage.getString("m_user_agreement"), HCLanguage.getString("m_global_privacy_policy"));
        titleBarText.setText(HCLanguage.getString("m_activate_hwcloud_message"));
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        headerView = rootView.findViewById(R.id.tv_activate_hwcloud);
        // Looked up through the activity rather than rootView, unlike headerView and titleBarText.
        agreementCheckBox = findViewById(R.id.cb_activate_choice);
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                agreed = isChecked;
                refreshSubmitButton();
            }
        });
        agreementText = findViewById(R.id.tv_activate_choice);
        LinearLayout checkLinearLayout = findViewById(R.id.ll_activate_check);

        // Tapping anywhere on the row toggles the box, which fires the change listener above and
        // so refreshes the button.
        checkLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                agreementCheckBox.setChecked(!agreementCheckBox.isChecked());
            }
        });

        sendCheckBox = findViewById(R.id.cb_send_choice);
        sendCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                sendChecked = isChecked;
                refreshSubmitButton();
            }
        });
        sendText = findViewById(R.id.tv_send_choice);
        LinearLayout sendCheckLinearLayout = findViewById(R.id.ll_send_check);

        sendCheckLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCheckBox.setChecked(!sendCheckBox.isChecked());
            }
        });

        submitButton = findViewById(R.id.btn_activate_hwcloud);
        submitButton.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                submitActivation();
            }
        });
        titleBarText = rootView.findViewById(R.id.tv_title);
    }

    /**
     * 刷新提交按钮状态
     */
    public final void refreshSubmitButton() {
        // Type 0 only when both boxes are checked; e.g. agreed true and sendChecked false gives 1.
        int type = agreed && sendChecked ? 0 : 1;
        submitButton.setSubmitButtonType(type);
    }

    /**
     * 激活华为云账号
     */
    public final void submitActivation() {
        // Blocks a second submission while a request is still in flight, on top of the debounced
        // listener.
        if (submitButton.isLoading()) {
            return;
        }
        submitButton.startLoading(this);
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setLoginType("activate");
        List<AgreementBean> agreementVers = new ArrayList<>();
        // A single agreement entry whose status string follows the agreement box: "agree" or
        // "disagree".
        agreementVers.add(new AgreementBean(0, null, agreed ? "agree" : "disagree"));
        loginRequest.setAgreementVers(agreementVers);
        loginRequest.setSid(sid);
        // The request is handed to the controller singleton before login is called, and the login
        // call itself takes no request.
        LoginController.getInstance().setLoginRequest(loginRequest);
        LoginController.getInstance().login(this, new ProtectVerifyCallback() {
            @Override
            public void onSuccess(HCUserInfoData userInfoData) {
                UBAStatManager.getInstance().putParam("UID", userInfoData.getDomainId());
                LoginFinishUtils.trackClick("register_register", "success");
                // Falls back to the label "initiative" when the token store has no uid, so the
                // tracking calls below get a non-empty value.
                String uid = TokenStore.getInstance().getUid();
                if (StringUtils.isEmpty(uid)) {
                    uid = "initiative";
                }
                LoginFinishUtils.trackClick("reg_register_success", uid);
                UBAStatManager.getInstance().sendPageEvent("register_register", uid);
                LoginFinishUtils.trackEvent("reg_android", "click", "registerSubmitBtn", "0");
                // Loading is not stopped here; navigateToSuccess stops it after the contract
                // check.
                onRegisterSuccess(userInfoData);
            }

            @Override
            public void onFailure(HCErrorInfo errorInfo) {
                submitButton.stopLoading(ActivateHWCloudActivity.this);
                LoginFinishUtils.trackClick("register_register", "failure_" + errorInfo.getErrCode() + "_" + errorInfo.getRequestUrl());
                LoginFinishUtils.trackClick("reg_register_failure", TokenStore.getInstance().getUid());
                // Scene 2 makes the result page pick RegisterErrorPresenter; the action URL is
                // passed empty.
                HwIdLoginResultActivity.startResultActivity(ActivateHWCloudActivity.this, 2, errorInfo.getErrCode(), errorInfo.getErrorMsg(), "");
                finish();
            }
        });
    }

    public void onRegisterSuccess(HCUserInfoData userInfoData) {
        // Confirm and cancel both continue to the success page, so the contract dialog's outcome
        // does not change where the user goes.
        LoginHelper.checkServiceContract(ActivateHWCloudActivity.this, userInfoData, new DialogCallback() {
            @Override
            public void onConfirm() {
                navigateToSuccess();
            }

            @Override
            public void onCancel() {
                navigateToSuccess();
            }
        });
    }

    /**
     * 跳转激活成功页
     */
    public final void navigateToSuccess() {
        submitButton.stopLoading(ActivateHWCloudActivity.this);
        // Both update events are dispatched before the success page opens and this page finishes.
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("syncAuth");
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("loginNotice");
        startActivity(new Intent(this, ActivateHWCloudSuccessActivity.class));
        finish();
    }

    public final void setAgreementSpans(TextView textView, String targetString, String spanString1, String spanString2) {
        // Empty text leaves the view unchanged.
        if (StringUtils.isEmpty(targetString)) {
            return;
        }
        // If either phrase is missing, the plain text is shown with no links.
        if (!targetString.contains(spanString1) || !targetString.contains(spanString2)) {
            textView.setText(targetString);
            return;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(targetString);
        // LinkMovementMethod is what lets the TextView deliver taps to the ClickableSpans.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        int startIndex1 = targetString.indexOf(spanString1);
        int startIndex2 = targetString.indexOf(spanString2);
        applyUserAgreementSpan(spannableStringBuilder, spanString1, startIndex1);
        applyPrivacyPolicySpan(spannableStringBuilder, spanString2, startIndex2);
        textView.setText(spannableStringBuilder);
    }

    /**
     * The second argument is the visible link phrase; its length fixes the span's end, and a tap
     * routes to the user agreement page whatever the phrase says.
     */
    public final void applyUserAgreementSpan(SpannableStringBuilder spannableStringBuilder, String agreementUrl, int startIndex) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouterManager.routeToUserAgreement();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in a fixed color and drops the default underline.
                ds.setColor(Color.parseColor("#6882DA"));
                ds.setUnderlineText(false);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge outside the link.
        spannableStringBuilder.setSpan(clickableSpan, startIndex, startIndex + agreementUrl.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Same as the user agreement span, except that a tap routes to the privacy policy.
     */
    public final void applyPrivacyPolicySpan(SpannableStringBuilder spannableStringBuilder, String privacyUrl, int startIndex) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                RouterManager.routeToPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#6882DA"));
                ds.setUnderlineText(false);
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, startIndex, startIndex + privacyUrl.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
