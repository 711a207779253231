/*
 * Shows the result page for a failed verification. The error message is looked up from an error
 * code passed in the intent. Other extras decide whether an alternative verification option is
 * shown, whether back needs a confirmation and whether a failed record is saved. The activity
 * registers with the event bus helper for its lifetime. Back either confirms leaving the flow
 * through a dialog and finishes the micro application, or reports a user cancel and finishes all
 * registered pages. Retry goes to the ID card page or the type selection page, and the alternative
 * link opens bank card verification.
 */
package com.ralrerel.hcuserverified.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.hc.framework.callback.result.ResultNotifier;
import core.hc.framework.language.Localizer;
import com.lormenia.portalapp.log.HCLog;
import core.hc.framework.report.ReportEvent;
import core.hc.framework.report.ReportManager;
import core.hc.micro.app.manager.MicroApplicationManager;
import unnamed.ActivityUtils;
import core.hc.ui.dialog.DialogBuilder;
import unnamed.StringUtils;
import core.hc.verified.UserSession;
import core.hc.verified.helper.ErrorCodeHelper;
import core.hc.verified.helper.EventBusHelper;
import core.hc.widget.record.VerifyRecordHelper;

import com.ralrerel.hccommonui.button.HCSubmitButton;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcuserverified.R;
import com.ralrerel.hcuserverified.bankcard.BankCardIDCardInfoActivity;

/**
 * 面部识别失败页
 */

public class HCVerifyFailedActivity extends HCBaseActivity
{
    private TextView resultText;

    private HCSubmitButton recertifyButton;

    private TextView errorMessageText;

    private LinearLayout otherTypeLayout;

    /**
     * Read from the "needConfirmBack" extra in initData. It chooses between the dialog path and
     * the direct exit path in onBackClick.
     */
    private boolean needConfirmBack;

    /**
     * Set from the "needShowOtherType" extra. Besides showing or hiding the alternative option, it
     * also decides where the retry button goes.
     */
    private boolean needShowOtherType;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_face_verified_failed;
    }

    @Override
    public String getTAG() {
        return "HCVerifyFailedActivity";
    }

    @Override
    public int getTitleLeftIconResId() {
        return R.drawable.selector_common_close;
    }

    @Override
    public String getTitleContentText() {
        return Localizer.getString("m_verified_audit_results");
    }

    @Override
    public void initData() {
        // A missing or empty code falls back to the helper's default, so the message below always
        // has a key. The code itself is used as the Localizer key.
        String errorCode = getIntent().getStringExtra("errorCode");
        if (StringUtils.isEmpty(errorCode)) {
            errorCode = ErrorCodeHelper.getDefaultErrorCode();
        }

        needConfirmBack = getIntent().getBooleanExtra("needConfirmBack", false);
        HCLog.info(getTAG(), "errorCode = " + errorCode + " || error msg = " + Localizer.getString(errorCode));
        // These setters use the views assigned in initViewAndEventListeners, so that method must
        // run before initData.
        resultText.setText(Localizer.getString("m_verified_info_verified_nopass"));
        recertifyButton.setText(Localizer.getString("m_verified_recertification"));
        errorMessageText.setText(Localizer.getString(errorCode));
        needShowOtherType = getIntent().getBooleanExtra("needShowOtherType", false);
        otherTypeLayout.setVisibility(needShowOtherType ? View.VISIBLE : View.GONE);
        // A failed record is saved only when the caller flags an upload error, and it is tagged
        // with the session's source.
        boolean isUploadError = getIntent().getBooleanExtra("needSaveFailed", false);
        if (isUploadError) {
            VerifyRecordHelper.saveFailedRecord(this, UserSession.getInstance().getSource());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registered before the base onCreate and unregistered in onDestroy, so the helper holds
        // this activity only while it exists.
        EventBusHelper.getInstance().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBusHelper.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initViewAndEventListeners(View rootView) {
        resultText = rootView.findViewById(R.id.tv_result);
        recertifyButton = rootView.findViewById(R.id.btn_recognize_again);
        TextView tvOtherVerify = rootView.findViewById(R.id.tv_other_verified);
        tvOtherVerify.setText(Localizer.getString("m_bankcard_verified_title"));
        tvOtherVerify.setOnClickListener(this);
        recertifyButton.setOnClickListener(this);
        errorMessageText = rootView.findViewById(R.id.tv_failed_message);
        otherTypeLayout = rootView.findViewById(R.id.ll_other_parent);
    }

    @Override
    public void onBackClick() {
        if (needConfirmBack) {
            // 对话框式退出操作
            DialogBuilder.Builder confirm = new DialogBuilder.Builder(this);
            confirm.setTitle(Localizer.getString("d_user_verified_quit_title"));
            confirm.setMessage(Localizer.getString("d_user_verified_quit_content"));
            confirm.setCancelable(true);
            confirm.setNegativeButton(Localizer.getString("oper_global_cancel"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    HCLog.info(getTAG(), "onBackClick cancel");
                }
            });
            confirm.setPositiveButton(Localizer.getString("d_user_verified_quit"), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 退出认证流程
                    ResultNotifier.getInstance().notifyResult("user_verified_application_exit", "fail");
                    // Confirming reports "fail" for the exit event and then finishes the micro
                    // application. Cancelling only logs and leaves the page open.
                    MicroApplicationManager.getInstance().finish(microApplication, true);
                }
            });

            // The dialog is not shown while the activity is finishing or destroyed, because
            // Android cannot attach a dialog to a window that is going away.
            if (!isFinishing() && !isDestroyed()) {
                confirm.create().show();
            }
        } else {
            // Without confirmation, back reports a user cancel, finishes the pages registered with
            // the helper and plays the exit animation.
            ResultNotifier.getInstance().notifyResult("syncUserVerified", "errorUserCancel");
            EventBusHelper.getInstance().finishAll();
            ActivityUtils.exitAnimation(this);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.btn_recognize_again) {
            // 上报数据
            ReportEvent reportEvent = new ReportEvent();
            reportEvent.setEventId("RealnameIndividualAuthentication_restart");
            reportEvent.setEventType("click");
            reportEvent.setLabel(UserSession.getInstance().getSource());
            ReportManager.getInstance().report(reportEvent);
            // jump to recognize
            if (needShowOtherType) {
                EventBusHelper.getInstance().backTo(HCIDCardInfoActivity.class.getSimpleName());
            } else {
                startActivity(new Intent(this, HCVerifyTypeActivity.class));
            }
            ActivityUtils.enterAnimation(this);
            finish();
            return;
        } else if (id == R.id.tv_other_verified) {
            // 上报数据
            ReportEvent reportEvent = new ReportEvent();
            reportEvent.setEventId("RealnameIndividualAuthentication_JumptoBankcardAuthentication");
            reportEvent.setEventType("click");
            reportEvent.setLabel(UserSession.getInstance().getSource());
            ReportManager.getInstance().report(reportEvent);
            // 跳转至银行卡认证页面
            startActivity(new Intent(this, BankCardIDCardInfoActivity.class));
            ActivityUtils.enterAnimation(this);
            EventBusHelper.getInstance().finishAll();
            return;
        }
    }

}
