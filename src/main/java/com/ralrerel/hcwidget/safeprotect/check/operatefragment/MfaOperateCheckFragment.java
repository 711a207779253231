/*
 * MFA variant of the operation check, where the code comes from a TOTP entry stored on the device
 * rather than from a code sent by the server. The verify button opens a sheet of the locally
 * stored authenticator entries, and picking one writes that entry's number into the input field.
 * The next button submits the code under the MFA channel through the shared submitCheck. No
 * countdown is started here, so the timer callbacks only log.
 */
package com.ralrerel.hcwidget.safeprotect.check.operatefragment;

import android.app.FragmentTransaction;
import android.text.InputFilter;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.SafeProtectTypeEnum;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.mfa.HCMFAListItemModel;
import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;
import com.ralrerel.hcwidget.safeprotect.check.model.CheckOperateProtectRequestModel;

import java.util.List;

import unnamed.ClickDebouncer;
import unnamed.HCLanguage;
import unnamed.MfaActionSheet;
import unnamed.StringUtils;
import unnamed.TOTPManager;
import unnamed.ToastUtils;

/**
 * mfa二次验证页面
 */
public class MfaOperateCheckFragment extends BaseOperateCheckFragment {
    public MfaOperateCheckFragment() {
    }

    private static final String TAG = "MfaCheckFragment";

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_verified) {
            ClickDebouncer.hideSoftInput(v);
            showMfaSheet();
        } else if (v.getId() == R.id.btn_next) {
            ClickDebouncer.hideSoftInput(v);
            submitMfaCode();
        } else {
            HCLog.i(TAG, "v.getId = " + v.getId());
        }

    }

    @Override
    public void initTitle() {
        titleView.setText(HCLanguage.getString("m_login_protect_mfa_title"));
    }

    @Override
    public void initTexts() {
        this.nextButton.setSubmitButtonType(1);
        this.messageView.setText(HCLanguage.getString("m_login_protect_mfa_check_title"));
        this.verifyButton.setText(HCLanguage.getString("m_login_protect_show_local_mfa"));
        // Input is limited to 7 characters by a length filter.
        codeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
    }

    public final void submitMfaCode() {
        if (StringUtils.isEmpty(code)) {
            return;
        }

        CheckOperateProtectRequestModel requestModel = new CheckOperateProtectRequestModel();
        requestModel.setProtectType(SafeProtectTypeEnum.MFA.getChannelCode());
        requestModel.setCode(code);
        submitCheck(requestModel);
    }

    public final void showMfaSheet() {
        List<HCTOTPAuthURL> mfaList = TOTPManager.getInstance().getAuthUrls();
        // With no stored entries, the user gets a toast and no sheet opens.
        if (mfaList == null || mfaList.size() == 0) {
            ToastUtils.show(HCLanguage.getString("m_login_protect_no_mfa"));
            return;
        }
        MfaActionSheet mfaActionSheet = MfaActionSheet.newInstance().setData(activity, mfaList)
                .setSheetTitle(HCLanguage.getString("m_mfa_action_sheet_fill_in"))
                .setItemClickListener(new MfaActionSheet.ItemClickListener() {
                    @Override
                    public void onItemClick(int position, HCMFAListItemModel mfaItem) {
                        // The chosen entry's number replaces whatever is already typed.
                        codeEditText.setText(mfaItem.getNumber());
                    }
                });
        FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
        transaction.add(mfaActionSheet, "mfaActionSheet");
        // commitAllowingStateLoss lets the sheet be added even after the activity has saved its
        // state, at the risk that this transaction is lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }


    /**
     * startCountDown is never called in this class, so this callback only logs.
     */
    @Override
    public void onFinish() {
        HCLog.i(TAG, "finish ");
    }

    @Override
    public void onTick(long millisUntilFinished) {
        HCLog.i(TAG, "l = " + millisUntilFinished);
    }
}
