/*
 * Shows the result page for a failed real-name verification and decides where the user goes next.
 * The message comes from the "errorCode" intent extra, falling back to GarraDorFailureStore. The
 * flags needConfirmBack and needShowOtherType, read in initData, steer the back button and the
 * retry button. Retry either unwinds the stack to the ID-card info page or opens the verification
 * type screen. Exiting may notify the failure result and close all stacked activities.
 */
package com.lormenia.portalapp.realnameauth.ui.idcard;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lormenia.portalapp.realnameauth.R;
import com.lormenia.portalapp.realnameauth.core.model.HCUserVerifiedStatusEnum;
import com.lormenia.portalapp.realnameauth.databinding.ActivityFaceVerifiedFailedAuthBinding;
import com.lormenia.portalapp.realnameauth.ui.BaseActivity;
import com.lormenia.portalapp.realnameauth.ui.HCVerifyTypeActivity;
import com.lormenia.portalapp.realnameauth.ui.bankcard.BankCardIDCardInfoActivity;

import com.ralrerel.hcmiddleware.log.Logger;
import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.AppState;
import unnamed.AuthInitVerifiedLogic;
import unnamed.CustomDialog;
import unnamed.EventReporter;
import unnamed.GarraDorFailureStore;
import unnamed.StringUtils;
import unnamed.UserVerifiedErrorManager;

/**
 * 页面：【界面】认证失败
 */
public class HCVerifyFailedActivity extends BaseActivity {
    /**
     * When true, back asks for confirmation and, on quit, exits the whole app after notifying the
     * failure.
     */
    public boolean needConfirmBack = false;

    public ActivityFaceVerifiedFailedAuthBinding binding;

    /**
     * Shows the bank-card alternative and makes retry unwind to the ID-card info page instead of
     * opening the type selection screen.
     */
    public boolean needShowOtherType = false;

    @Override
    public void initData() {
        String errorCode = getIntent().getStringExtra("errorCode");
        // Both this code and the message below read the same "errorCode" extra. Callers such as
        // HCIdentityVerifyActivity put the display message there, so only the message is shown;
        // the code is only logged.
        if (StringUtils.isEmpty(errorCode)) {
            errorCode = GarraDorFailureStore.getFailedCode();
        }

        String msg = getIntent().getStringExtra("errorCode");
        if (StringUtils.isEmpty(msg)) {
            msg = GarraDorFailureStore.getFailedMessage();
        }

        needConfirmBack = getIntent().getBooleanExtra("needConfirmBack", false);

        Logger.debug("HCVerifyFailedActivity", "errorCode = " + errorCode + " || error msg = " + msg);

        binding.tvResult.setText(R.string.m_verified_info_verified_nopass);
        binding.btnRecognizeAgain.setText(this.getString(R.string.m_verified_recertification));

        // 失败信息
        binding.tvFailedMessage.setText(msg);

        needShowOtherType = getIntent().getBooleanExtra("needShowOtherType", false);
        binding.llOtherParent.setVisibility(needShowOtherType ? View.VISIBLE : View.GONE);

        // 失败记录
        if (getIntent().getBooleanExtra("needSaveFailed", false)) {
            // The failure counter grows once per page creation that asks for it. A recreated
            // activity with the same intent would count again.
            UserVerifiedErrorManager.increaseErrorCount();
        }
    }

    @Override
    public View createContentView() {
        binding = ActivityFaceVerifiedFailedAuthBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 重写界面内容
        baseBinding.tvTitleText.setText(R.string.m_verified_audit_results);
        baseBinding.ivLeftIcon.setImageResource(R.drawable.selector_common_close);

        binding.tvOtherVerified.setText(R.string.m_bankcard_verified_title);
        binding.tvOtherVerified.setOnClickListener(this);

        binding.btnRecognizeAgain.setOnClickListener(this);
    }

    @Override
    public void onBackClick() {
        if (needConfirmBack) {
            CustomDialog.CustomDialogBuilder dialogBuild = new CustomDialog.CustomDialogBuilder(this);
            dialogBuild.setTitle(this.getString(R.string.d_user_verified_quit_title));
            dialogBuild.setMessage(this.getString(R.string.d_user_verified_quit_content));
            dialogBuild.setCancelable(false);
            dialogBuild.setNegativeButton(this.getString(R.string.oper_global_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            // 取消打印一下日志
                            Logger.debug("HCVerifyFailedActivity", "onBackClick cancel");
                        }
                    });
            dialogBuild.setPositiveButton(this.getString(R.string.d_user_verified_quit),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                            AuthInitVerifiedLogic.notifyVerifyResult(HCUserVerifiedStatusEnum.USER_VERIFIED_FAILED.stringValue(),
                                    "application_exit_fail");
                            ActivityStackManager.getInstance().exitApp();
                        }
                    });

            if (!this.isFinishing() && !this.isDestroyed()) {
                dialogBuild.build().show();
            }
        } else {
            // The failure is reported to the caller only when no alternative method was offered.
            // With the bank-card option shown, backing out just closes every stacked activity
            // without a result.
            if (!needShowOtherType) {
                AuthInitVerifiedLogic.notifyVerifyResult(HCUserVerifiedStatusEnum.USER_VERIFIED_FAILED.stringValue(),
                        "application_exit_fail");
            }
            ActivityStackManager.getInstance().finishAll();
            ActivityTransitions.applyCloseAnimation(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Added to the shared stack before setup so finishAll and finishUntil from this or other
        // pages can close it; removed again in onDestroy.
        ActivityStackManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.btn_recognize_again) {
            // 统计人脸更新点击事件埋点
            EventReporter.getInstance().report("", "RealnameIndividualAuthentication_restart", "click", AppState.getUserId(), "");

            // 重新认证
            if (needShowOtherType) {
                // Closes stacked activities back to the ID-card info page, matched by simple class
                // name, so the user re-enters their details.
                ActivityStackManager.getInstance().finishUntil(HCIDCardInfoActivity.class.getSimpleName());
            } else {
                startActivity(new Intent(this, HCVerifyTypeActivity.class));
            }
            ActivityTransitions.applyOpenAnimation(this);
            this.finish();
        } else if (id == R.id.tv_other_verified) {
            // 统计跳转银行卡认证点击事件埋点
            EventReporter.getInstance().report("", "RealnameIndividualAuthentication_JumptoBankcardAuthentication", "click", AppState.getUserId(), "");

            // 其他类型验证
            startActivity(new Intent(this, BankCardIDCardInfoActivity.class));
            ActivityTransitions.applyOpenAnimation(this);
            // The bank-card page is started before finishAll runs, so whether it survives depends
            // on ActivityStackManager registering it only in its own onCreate.
            ActivityStackManager.getInstance().finishAll();
        }
    }

}
