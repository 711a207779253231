/*
 * Shows a confirmation page for a scanned login code and reports the user's decision to the
 * server. initData reads the ticket, region and scan type from the launching intent, and
 * submitAuthLogin copies those fields into each request it builds. Confirming sends an authorized
 * request and, on success, sets confirmed before leaving, so the exit path in onBackClick does not
 * also send a refusal. Cancelling, or any other exit through onBackClick while unconfirmed, sends
 * an unauthorized request with no callback.
 */
package com.ralrerel.hclogin.authlogin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.hclogin.R;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hclogin.modle.AuthLoginReqModel;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

import unnamed.ActivityUtils;
import unnamed.DebouncedClickListener2;
import unnamed.ErrorSuccessCallback;
import unnamed.HCLanguage;
import unnamed.LoginRemoteService;
import unnamed.StatInfo;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class AuthLoginActivity extends HCBaseActivity {
    public ImageView icon;
    public TextView remindTitle;
    public TextView remindSubTitle;
    public HCSubmitButton confirmButton;
    public TextView cancelView;

    public String qrcodeTicket;
    public String region;
    public String scanType;
    /**
     * Set only after the server accepts the confirmation; onBackClick checks it to decide whether
     * to send a refusal.
     */
    public boolean confirmed;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_auth_login;
    }

    @Override
    public String getTAG() {
        return AuthLoginActivity.class.getSimpleName();
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_auth_login_title");
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    /**
     * Fills the views bound in initViewAndEventListeners, so it has to run after that method.
     */
    @Override
    public void initData() {
        icon.setImageResource(R.drawable.svg_icon_scan_login);
        remindTitle.setText(HCLanguage.getString("m_auth_login_remind_title"));
        remindSubTitle.setText(HCLanguage.getString("m_auth_login_remind_sub_title"));
        confirmButton.setText(HCLanguage.getString("m_auth_login_remind_confirm_login"));
        cancelView.setText(HCLanguage.getString("m_auth_login_remind_cancel_login"));
        qrcodeTicket = getIntent().getStringExtra("qrcodeTicket");
        // The ticket may arrive under either extra key; the underscore spelling is tried only when
        // the first key gives null or empty.
        if (StringUtils.isEmpty(qrcodeTicket)) {
            HCLog.i("AuthLoginActivity", "no qrcodeTicket, get qrcode_ticket");
            qrcodeTicket = getIntent().getStringExtra("qrcode_ticket");
        }
        // Region and scan type are stored as read, possibly null, and forwarded unchanged in every
        // request.
        region = getIntent().getStringExtra("region");
        scanType = getIntent().getStringExtra("scanType");
        HCLog.d("AuthLoginActivity", "region:" + region + ", scanType:" + scanType);
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        icon = rootView.findViewById(R.id.iv_auth_login_icon);
        remindTitle = rootView.findViewById(R.id.tv_auth_login_remind_title);
        remindSubTitle = rootView.findViewById(R.id.tv_auth_login_remind_sub_title);
        confirmButton = rootView.findViewById(R.id.btn_auth_login);
        cancelView = rootView.findViewById(R.id.tv_auth_cancel);

        confirmButton.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                //点击确认按钮，显示loading并提交授权结果
                confirmButton.startLoading(AuthLoginActivity.this);
                // Loading starts before the request and is stopped in both callback branches.
                submitAuthLogin(true, new ErrorSuccessCallback() {
                    @Override
                    public void onSuccess() {
                        confirmButton.stopLoading(AuthLoginActivity.this);
                        // Must be set before onBackClick below, otherwise that call would also
                        // send an unauthorized request.
                        confirmed = true;
                        StatInfo statInfo = new StatInfo();
                        statInfo.setCategory("ScanLogin_confirm");
                        statInfo.setAction("click");
                        statInfo.setValue("success");
                        UBAStatManager.getInstance().sendEvent(statInfo);
                        //授权成功，返回前一页面
                        AuthLoginActivity.this.onBackClick();
                    }

                    @Override
                    public void onError(HCErrorInfo errorInfo) {
                        confirmButton.stopLoading(AuthLoginActivity.this);
                        StatInfo statInfo = new StatInfo();
                        statInfo.setCategory("ScanLogin_confirm");
                        statInfo.setAction("click");
                        // The value joins the error code and request URL, e.g. error code 401
                        // gives "failure_401_" followed by the URL.
                        statInfo.setValue("failure_" + errorInfo.getErrCode() + "_" + errorInfo.getRequestUrl());
                        UBAStatManager.getInstance().sendEvent(statInfo);
                        HCLog.d(AuthLoginActivity.this.getTAG(), "authLogin | onFailed errorMsg = " + errorInfo.getErrorMsg());
                        // Only a non-empty server message is toasted; otherwise the failure is
                        // just logged and tracked.
                        if (!StringUtils.isEmpty(errorInfo.getErrorMsg())) {
                            ToastUtils.show(errorInfo.getErrorMsg());
                        }
                    }
                });
            }
        });

        cancelView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onNoDoubleClick(View view) {
                //点击取消按钮，返回前一页面
                StatInfo statInfo = new StatInfo();
                statInfo.setCategory("ScanLogin_cancel");
                statInfo.setAction("click");
                UBAStatManager.getInstance().sendEvent(statInfo);
                // Leaving through onBackClick with confirmed still false is what sends the refusal
                // to the server.
                AuthLoginActivity.this.onBackClick();
            }
        });
    }

    @Override
    public void onBackClick() {
        // Any exit through this method before a successful confirmation counts as a refusal.
        if (!confirmed) {
            //点击退出按钮，提交取消登录
            submitAuthLogin(false, null);
        }
        super.onBackClick();
        ActivityUtils.onActivityExit(this);
    }

    /**
     * 提交授权请求
     *
     * @param isAuthorized 是否授权
     * @param callback     回调
     */
    public final void submitAuthLogin(boolean isAuthorized, ErrorSuccessCallback callback) {
        AuthLoginReqModel model = new AuthLoginReqModel();
        // The flag travels as the string "true" or "false", not as a boolean.
        model.setAuthorized(String.valueOf(isAuthorized));
        model.setQrcodeTicket(qrcodeTicket);
        model.setRegion(region);
        model.setScanType(scanType);
        LoginRemoteService.authLogin(this, model, callback);
    }
}
