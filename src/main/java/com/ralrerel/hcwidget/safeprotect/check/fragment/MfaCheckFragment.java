/*
 * Drives the MFA step of a protection check, reusing the inherited layout, input code, activity
 * and submit logic. setupViews restyles both buttons and caps the code field at 7 characters.
 * btn_verified opens an action sheet of locally bound TOTP entries, and picking one copies its
 * current number into the field. btn_next sends the entered code, with the activity's sid as
 * ticket, through the inherited submitCheck. The countdown callbacks here only log.
 */
package com.ralrerel.hcwidget.safeprotect.check.fragment;

import android.app.FragmentTransaction;
import android.text.InputFilter;
import android.view.View;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.SafeProtectTypeEnum;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.mfa.HCMFAListItemModel;
import com.ralrerel.hcwidget.mfa.urlhandler.HCTOTPAuthURL;
import com.ralrerel.hcwidget.safeprotect.check.model.CheckProtectRequestModel;

import java.util.List;

import unnamed.ClickDebouncer;
import unnamed.HCLanguage;
import unnamed.MfaActionSheet;
import unnamed.StringUtils;
import unnamed.TOTPManager;
import unnamed.TextStyleUtils;
import unnamed.ToastUtils;

public class MfaCheckFragment extends BaseCheckFragment {
    /**
     * The MFA step keeps no countdown state, so each tick is only logged.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        HCLog.i("MfaCheckFragment", "l = " + millisUntilFinished);
    }

    @Override
    public void setupViews() {
        binding.btnVerified.setNewVersionButton(8);
        binding.btnVerified.setButtonTextColor(TextStyleUtils.getColor("app_mine_feed_back_agree_link_text_color"));
        binding.btnNext.setNewVersionButton(7);
        binding.btnNext.setSubmitButtonType(1);
        binding.tvMessage.setText(HCLanguage.getString("m_login_protect_mfa_check_title"));
        binding.btnVerified.setText(HCLanguage.getString("m_login_protect_show_local_mfa"));
        // The length filter rejects input past 7 characters, so a longer pasted value is cut to
        // its first 7.
        binding.etVerifiedCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
    }

    @Override
    public void initTitle() {
        binding.tvTitle.setText(HCLanguage.getString("m_login_protect_mfa_title"));
    }

    /**
     * An empty inherited code ends the method without a request. The ticket is the activity's sid,
     * or an empty string when the sid is empty.
     */
    public final void submitMfaCode() {
        if (StringUtils.isEmpty(code)) {
            return;
        }
        final CheckProtectRequestModel request = new CheckProtectRequestModel();
        request.setTicket(StringUtils.isEmpty(activity.getSid()) ? "" : activity.getSid());
        request.setProtectType(SafeProtectTypeEnum.MFA.getChannelCode());
        request.setCode(code);
        submitCheck(request);
    }

    public final void showMfaActionSheet() {
        // remove edittext focus
        binding.etVerifiedCode.clearFocus();

        // Query all bound MFA entries
        List<HCTOTPAuthURL> mfaList = TOTPManager.getInstance().getAuthUrls();

        // With no bound entries the user gets a toast and no sheet is built, so the list is never
        // empty inside the sheet.
        if (mfaList == null || mfaList.size() == 0) {
            ToastUtils.show(HCLanguage.getString("m_login_protect_no_mfa"));
            return;
        }

        MfaActionSheet mfaActionSheet = MfaActionSheet.newInstance()
                .setCancelableFlag(true)
                .setData(activity, mfaList)
                .setSheetTitle(HCLanguage.getString("m_mfa_action_sheet_fill_in"))
                .setItemClickListener(new MfaActionSheet.ItemClickListener() {
                    @Override
                    public void onItemClick(int position, HCMFAListItemModel item) {
                        // Fill the selected MFA code into the input box
                        binding.etVerifiedCode.setText(item.getNumber());
                    }
                });

        FragmentTransaction rootTransaction = activity.getFragmentManager().beginTransaction();
        rootTransaction.add(mfaActionSheet, "mfaActionSheet");
        // commitAllowingStateLoss lets the sheet be added even after the activity has saved its
        // state, which a plain commit would reject with an exception.
        rootTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first, then each button is debounced before its action so repeated
        // taps do not trigger it twice.
        super.onClick(v);
        if (v.getId() == R.id.btn_verified) {
            ClickDebouncer.debounce(v);
            showMfaActionSheet();
        } else if (v.getId() == R.id.btn_next) {
            ClickDebouncer.debounce(v);
            submitMfaCode();
        } else {
            HCLog.i("MfaCheckFragment", "v.getId = " + v.getId());
        }
    }

    @Override
    public void onFinish() {

        HCLog.i("MfaCheckFragment", "finish ");
    }
}
