/*
 * A login-protection screen: a switch turns protection on or off, and rows for MFA, phone and
 * email pick the protection type. initDatas copies state from the LoginProtectDataManager
 * singleton into fields, and initSafeStatus draws those fields. Every change follows the same
 * path: checkAccountMatch, then showProtectSheet runs LoginProtectService verification, then
 * changeLoginProject sends the request, then applyOpenedProtect or applyClosedProtect updates the
 * manager and redraws. An unbound MFA row opens the authenticator page instead. onRestart then
 * reloads the settings when the user returns.
 */
package com.ralrerel.hcmine.ui.activity.safeprotect.loginprotect;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectItemModel;
import com.ralrerel.hcmiddleware.data.datamodel.LoginProtectStatusItem;
import com.ralrerel.hcmiddleware.data.datamodel.SafeProtectTypeEnum;
import com.ralrerel.hcmiddleware.data.datamodel.SecureSetting;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmine.ui.model.ChangeLoginProjectReq;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import java.util.List;

import unnamed.ActionSheetDialog;
import unnamed.ActivityUtils;
import unnamed.CredentialCallback;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.LoginCheckCallback;
import unnamed.LoginProtectDataManager;
import unnamed.LoginProtectService;
import unnamed.LoginProjectRemote;
import unnamed.OperateProtectCallback;
import unnamed.Router;
import unnamed.SafeProtectLogic;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.UserDataCenter;

public class HCLoginProtectActivity extends HCBaseActivity {

    public LinearLayout llLoginProtect;

    public Switch safeSwitch;

    public LinearLayout llSafeType;

    public LinearLayout llParentMfa;

    public TextView tvMfaName;

    public TextView tvMfaValue;

    public LinearLayout llMfaBind;

    public AppCompatImageView ivMfaCheck;

    public LinearLayout llParentPhone;

    public TextView tvPhoneName;

    public TextView tvPhoneValue;

    public AppCompatImageView ivPhoneCheck;

    public LinearLayout llParentEmail;

    public TextView tvEmailName;

    public TextView tvEmailValue;

    public AppCompatImageView ivEmailCheck;

    /**
     * Set from the MFA item's bind status in updateMfaItem. That method runs only while protection
     * is on, so when protection is off the value stays at its last value, or false.
     */
    public boolean isMFASet;

    /**
     * Display names for the MFA sheet. Index-aligned with mMFATypeList: the position picked in
     * this array is used to index that list.
     */
    public String[] mMFATypeNameList;

    public List<String> mMFATypeList;

    /**
     * Holds the MFA channel code once the user leaves to bind an authenticator. onRestart reloads
     * the settings only when it holds that value.
     */
    public String mChangeSafeType;

    /**
     * Copy of the manager's enabled flag. The switch is always reset to it, so the switch shows
     * confirmed state rather than the user's tap.
     */
    public boolean isProtect;

    /**
     * The currently active protection type. Null means none, and the row clicks then treat no type
     * as already active.
     */
    public LoginProtectItemModel curProtectItemModel;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_protect;
    }

    @Override
    public String getTAG() {
        return "HCLoginProtectActivity";
    }

    @Override
    public String getTitleContentText() {
        return HCLanguage.getString("m_login_protect");
    }

    @Override
    public void initData() {
        // initDatas must fill the fields before initSafeStatus reads them. initSafeStatus also
        // touches the switch and the rows, so it depends on those views having been bound.
        initDatas();
        initSafeStatus();
    }

    @Override
    public void initViewAndEventListeners(View view) {
        TextView tvProtectContent = view.findViewById(R.id.tv_protect_content);
        tvProtectContent.setText(HCLanguage.getString("m_login_protect_content"));
        llLoginProtect = view.findViewById(R.id.ll_login_protect);

        TextView tvProtectText = view.findViewById(R.id.tv_protect_text);
        tvProtectText.setText(HCLanguage.getString("m_login_protect"));

        safeSwitch = view.findViewById(R.id.sh_protect);

        llSafeType = view.findViewById(R.id.ll_safe_type);
        TextView tvSafeType = view.findViewById(R.id.tv_safe_type);
        tvSafeType.setText(HCLanguage.getString("m_login_protect_type"));

        llParentMfa = view.findViewById(R.id.ll_parent_mfa);
        llParentMfa.setOnClickListener(this);
        tvMfaName = view.findViewById(R.id.tv_mfa_name);
        tvMfaValue = view.findViewById(R.id.tv_mfa_value);
        llMfaBind = view.findViewById(R.id.ll_mfa_bind);
        TextView tvBindMfa = view.findViewById(R.id.tv_mfa_bind);
        tvBindMfa.setText(HCLanguage.getString("m_ecs_bind_now"));
        ivMfaCheck = view.findViewById(R.id.iv_mfa_check);

        llParentPhone = view.findViewById(R.id.ll_parent_phone);
        llParentPhone.setOnClickListener(this);
        tvPhoneName = view.findViewById(R.id.tv_phone_name);
        tvPhoneValue = view.findViewById(R.id.tv_phone_value);
        ivPhoneCheck = view.findViewById(R.id.iv_phone_check);

        llParentEmail = view.findViewById(R.id.ll_parent_email);
        llParentEmail.setOnClickListener(this);
        tvEmailName = view.findViewById(R.id.tv_email_name);
        tvEmailValue = view.findViewById(R.id.tv_email_value);
        ivEmailCheck = view.findViewById(R.id.iv_email_check);

        safeSwitch.setClickable(isProtect);
        safeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes the visual toggle the tap just made. The switch only changes when
                // initSafeStatus runs after a confirmed request.
                safeSwitch.setChecked(isProtect);
                if (!checkAccountMatch()) {
                    return;
                }
                // When protection is on, a tap verifies the current type and turns protection off.
                // When it is off, the user first picks an MFA type to turn it on.
                if (isProtect) {
                    openCurrentProtectSheet();
                } else {
                    showMfaSheet();
                }
            }

        });
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    @Override
    public void onBackClick() {
        super.onBackClick();
        ActivityUtils.exitWithTransition(this);
    }

    @Override
    public void onClick(View view) {
        // An unbound MFA row opens the authenticator page and records MFA, so that onRestart
        // refreshes the data on return. Tapping the type that is already active does nothing.
        if (view.getId() == R.id.ll_parent_mfa) {
            if (!isMFASet) {
                mChangeSafeType = SafeProtectTypeEnum.MFA.getChannelCode();
                Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("authenticator"));
                return;
            }
            if (curProtectItemModel != null && SafeProtectTypeEnum.MFA.getChannelCode().equals(curProtectItemModel.getType())) {
                return;
            }
            // 移动认证被点击
            openProtectTypeSheet(SafeProtectTypeEnum.MFA.getChannelCode());
        } else if (view.getId() == R.id.ll_parent_phone) {
            if (curProtectItemModel != null && SafeProtectTypeEnum.PHONE.getChannelCode().equals(curProtectItemModel.getType())) {
                return;
            }
            openProtectTypeSheet(SafeProtectTypeEnum.PHONE.getChannelCode());
        } else if (view.getId() == R.id.ll_parent_email) {
            if (curProtectItemModel != null && SafeProtectTypeEnum.EMAIL.getChannelCode().equals(curProtectItemModel.getType())) {
                return;
            }
            openProtectTypeSheet(SafeProtectTypeEnum.EMAIL.getChannelCode());
        } else {
            HCLog.i(getTAG(), "getId = " + view.getId());
        }
    }

    /**
     * Switches to another type while protection stays on. isSelectType is true, so "true" is sent,
     * and silent is true, so no toast is shown.
     */
    public final void openProtectTypeSheet(String type) {
        if (!checkAccountMatch()) {
            return;
        }
        LoginProtectItemModel itemModel = LoginProtectDataManager.getInstance().getItemModel(type);
        showProtectSheet(itemModel, type, true, true);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads only after a visit to the MFA bind page, and only while MFA is still marked
        // unbound.
        if (StringUtils.isEmpty(mChangeSafeType)) {
            return;
        }
        if (!SafeProtectTypeEnum.MFA.getChannelCode().equals(mChangeSafeType)) {
            return;
        }
        if (!isMFASet) {
            showLoadingView();
            HCLog.i(getTAG(), "onRestart!!");
            SafeProtectLogic.getSafeProtectInfo(this, new OperateProtectCallback() {
                @Override
                public void onSuccess(Object data) {
                    SecureSetting secureSettingModel = (SecureSetting) data;
                    List<LoginProtectStatusItem> protectTypeList = secureSettingModel.getLoginProtectTypeList();
                    // With no type list, only the loading view is hidden, and the screen keeps its
                    // old state.
                    if (protectTypeList == null) {
                        hideLoadingView();
                        return;
                    }
                    // Any value other than the exact string "true", including null, counts as
                    // disabled.
                    boolean isProtectEnable = "true".equals(secureSettingModel.getLoginProtectEnable());
                    LoginProtectDataManager.getInstance().setProtectEnabled(isProtectEnable);
                    LoginProtectDataManager.getInstance().setProtectTypeList(protectTypeList);
                    // 初始化信息
                    initDatas();
                    initSafeStatus();
                    hideLoadingView();
                }

                @Override
                public void onFailure(String errorMsg, String errorCode, String requestId) {
                    hideLoadingView();
                }
            });
        }
    }

    /**
     * A snapshot of the manager's state: later changes in the manager are not seen until this runs
     * again.
     */
    public final void initDatas() {
        mMFATypeNameList = LoginProtectDataManager.getInstance().getMfaTypes();
        mMFATypeList = LoginProtectDataManager.getInstance().getProtectTypeList();
        isProtect = LoginProtectDataManager.getInstance().isProtectEnabled();
        curProtectItemModel = LoginProtectDataManager.getInstance().getCurrentItem();
    }

    public final void initSafeStatus() {
        safeSwitch.setChecked(isProtect);
        // The type rows are refreshed only while protection is on. When off, the whole section is
        // hidden.
        if (isProtect) {
            llSafeType.setVisibility(View.VISIBLE);
            updateMfaItem();
            updatePhoneItem();
            updateEmailItem();
        } else {
            llSafeType.setVisibility(View.GONE);
        }
    }

    public final void showMfaSheet() {
        String[] mfaNames = mMFATypeNameList;
        // With no MFA types, a toast is shown instead of an empty sheet.
        if (mfaNames.length <= 0) {
            ToastUtils.show(HCLanguage.getString("m_login_protect_no_mfa"));
            return;
        }
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
        actionSheetDialog.setCancelButtonText(getString(com.ralrerel.hcgalaxy.R.string.cancel));
        actionSheetDialog.setColoredItems(HCLanguage.getString("m_login_protect_mfa_sheet_title"), null, mMFATypeNameList);
        actionSheetDialog.setItemClickListener(new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Relies on mMFATypeList having the same order as the names shown. silent is
                // false, so the "opened" toast appears.
                String type = mMFATypeList.get(position);
                LoginProtectItemModel itemModel = LoginProtectDataManager.getInstance().getItemModel(type);
                showProtectSheet(itemModel, itemModel.getType(), true, false);
            }
        });
        actionSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        actionSheetDialog.setSheetCancelable(true);
        actionSheetDialog.present();
    }

    public final void openCurrentProtectSheet() {
        // isSelectType false sends "false" and leads to applyClosedProtect. The empty type is not
        // used on that path.
        showProtectSheet(curProtectItemModel, "", false, false);
    }



    /**
     * Blocks the change only when both names are non-empty and differ. Example: domain "d1" and
     * user "u1" show a toast and return false. If either name is empty, or they are equal, the
     * change is allowed.
     */
    public final boolean checkAccountMatch() {
        String domainName = UserDataCenter.getInstance().getDomainName();
        String userName = UserDataCenter.getInstance().getUserName();
        if (!StringUtils.isEmpty(domainName) && !StringUtils.isEmpty(userName) && !domainName.equals(userName)) {
            ToastUtils.show(HCLanguage.getString("m_login_protect_add_open"));
            return false;
        }
        return true;
    }

    /**
     * A null item is logged and nothing happens. Otherwise verification runs, and only a verified
     * result, with its flag and ticket, moves on to the request. Cancelling does nothing.
     */
    public final void showProtectSheet(LoginProtectItemModel item, String type, boolean isSelectType, boolean silent) {
        if (item == null) {
            HCLog.e(getTAG(), "clickActionSheet  hcItemDataModel is null !!");
            return;
        }
        LoginProtectService.getInstance().startCheck(this, item, new LoginCheckCallback() {
            @Override
            public void onVerified(String verificationFlag, String ticket) {
                changeLoginProject(isSelectType, type, verificationFlag, silent, ticket);
            }

            @Override
            public void onCanceled() {

            }
        });
    }

    /**
     * 执行登录保护切换操作
     */
    public final void changeLoginProject(boolean isOpenType, String type, String verificationFlag, boolean silent, String ticket) {
        showLoadingView();
        // The request carries only the on/off flag, the verification flag and the ticket. The type
        // is used locally afterwards.
        String opsw = null;
        if (isOpenType) {
            opsw = "true";
        } else {
            opsw = "false";
        }
        ChangeLoginProjectReq changeLoginProjectReqModel = new ChangeLoginProjectReq();
        changeLoginProjectReqModel.setOpsSwitch(opsw);
        changeLoginProjectReqModel.setVerificationFlag(verificationFlag);
        changeLoginProjectReqModel.setTicket(ticket);
        LoginProjectRemote.changeLoginProject(this, changeLoginProjectReqModel, new CredentialCallback() {
            @Override
            public void onCredentials(String hwsLoginAccessToken, String portalToken) {
                // This callback only hides the loading view. The state update happens in onError
                // below.
                hideLoadingView();
            }

            @Override
            public void onError() {
                hideLoadingView();
                //重新获取数据
                ListenerRegistry2.getInstance().dispatchUpdate("mineChange", "safeProtectChange");
                ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data");
                // isOpenType is the isSelectType value passed through from showProtectSheet.
                if (isOpenType) {
                    applyOpenedProtect(type, silent);
                } else {
                    applyClosedProtect(silent);
                }
            }
        });
    }

    public final void applyOpenedProtect(String type, boolean silent) {
        if (!silent) {
            ToastUtils.show(HCLanguage.getString("m_login_protect_open"));
        }
        // The manager switches the type and returns the new current item, which becomes
        // curProtectItemModel before the redraw.
        curProtectItemModel = LoginProtectDataManager.getInstance().switchProtectType(type);
        isProtect = true;
        initSafeStatus();
    }

    public final void applyClosedProtect(boolean silent) {
        if (!silent) {
            ToastUtils.show(HCLanguage.getString("m_login_protect_close"));
        }
        // The empty string clears the type in the manager. The screen is then redrawn with
        // protection off, which hides the type section.
        LoginProtectDataManager.getInstance().switchProtectType("");
        isProtect = false;
        initSafeStatus();
    }

    /**
     * Empty names and values show as blank text. A bound email row is enabled and shows the
     * selected or unselected icon. An unbound row is disabled, with the icon hidden.
     */
    public final void updateEmailItem() {
        LoginProtectItemModel emailItem = LoginProtectDataManager.getInstance().getEmailItem();
        tvEmailName.setText(StringUtils.isEmpty(emailItem.getName()) ? "" : emailItem.getName());
        tvEmailValue.setText(StringUtils.isEmpty(emailItem.getValue()) ? "" : emailItem.getValue());
        if (emailItem.isBind()) {
            llParentEmail.setEnabled(true);
            ivEmailCheck.setVisibility(View.VISIBLE);
            ivEmailCheck.setBackgroundResource(emailItem.isChecked() ? R.drawable.svg_icon_safe_selected : R.drawable.svg_icon_safe_not_select);
        } else {
            ivEmailCheck.setVisibility(View.GONE);
            llParentEmail.setEnabled(false);
        }
    }

    /**
     * Same rules as the email row: bound means enabled with a check icon, and unbound means
     * disabled with the icon hidden.
     */
    public final void updatePhoneItem() {
        LoginProtectItemModel phoneItem = LoginProtectDataManager.getInstance().getPhoneItem();
        tvPhoneName.setText(StringUtils.isEmpty(phoneItem.getName()) ? "" : phoneItem.getName());
        tvPhoneValue.setText(StringUtils.isEmpty(phoneItem.getValue()) ? "" : phoneItem.getValue());
        if (phoneItem.isBind()) {
            llParentPhone.setEnabled(true);
            ivPhoneCheck.setVisibility(View.VISIBLE);
            ivPhoneCheck.setBackgroundResource(phoneItem.isChecked() ? R.drawable.svg_icon_safe_selected : R.drawable.svg_icon_safe_not_select);
        } else {
            ivPhoneCheck.setVisibility(View.GONE);
            llParentPhone.setEnabled(false);
        }
    }

    /**
     * Unlike the phone and email rows, an unbound MFA row is never disabled here. It shows the
     * bind prompt, and onClick sends taps to the authenticator page.
     */
    public final void updateMfaItem() {
        LoginProtectItemModel mfaItem = LoginProtectDataManager.getInstance().getMfaItem();
        tvMfaName.setText(StringUtils.isEmpty(mfaItem.getName()) ? "" : mfaItem.getName());
        tvMfaValue.setText(StringUtils.isEmpty(mfaItem.getValue()) ? "" : mfaItem.getValue());
        isMFASet = mfaItem.isBind();
        if (mfaItem.isBind()) {
            llMfaBind.setVisibility(View.GONE);
            ivMfaCheck.setVisibility(View.VISIBLE);
            ivMfaCheck.setBackgroundResource(mfaItem.isChecked() ? R.drawable.svg_icon_safe_selected : R.drawable.svg_icon_safe_not_select);
        } else {
            llMfaBind.setVisibility(View.VISIBLE);
            ivMfaCheck.setVisibility(View.GONE);
        }
    }
}
