/*
 * Shows and toggles the account's operate-protection setting. The switch does not flip on its own:
 * each tap restores it to operateEnabled. The state changes only after
 * SafeProtectLogic.changeOperateSafe succeeds and initData re-reads OperateProtectDataManager2.
 * Turning protection off first runs a verification check, and the flag it returns is sent with the
 * close request; turning it on only asks for confirmation in an action sheet. When protection is
 * on, initData shows either the owner rows (MFA, phone, email) or a single appointed row, and
 * onRestart refetches the settings so the screen picks up changes made elsewhere.
 */
package com.ralrerel.hcmine.ui.activity.safeprotect.operateprotect;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.OperateProtectItemModel;
import com.ralrerel.hcmiddleware.data.datamodel.ProtectItemModel;
import com.ralrerel.hcmiddleware.data.datamodel.SecureSetting;
import com.ralrerel.hcmine.R;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcwidget.safeprotect.check.model.ChangeOperateRequestModel;

import java.util.HashMap;

import unnamed.ActivityUtils;
import unnamed.ActionSheetDialog;
import unnamed.CloudVerifyCallback;
import unnamed.HCLanguage;
import unnamed.ListenerRegistry2;
import unnamed.OperateProtectCallback;
import unnamed.OperateProtectDataManager;
import unnamed.OperateProtectDataManager2;
import unnamed.Router;
import unnamed.SafeProtectLogic;
import unnamed.StringUtils;
import unnamed.ToastUtils;

public class HCOperateProtectActivity extends HCBaseActivity
{
    private LinearLayout emailLayout;

    private TextView emailNameView;

    private TextView emailValueView;

    private LinearLayout mfaLayout;

    private TextView mfaNameView;

    private TextView mfaValueView;

    private LinearLayout phoneLayout;

    private TextView phoneNameView;

    private TextView phoneValueView;

    /**
     * Prompt to bind MFA; it is visible only while the MFA item is unbound (see updateOwnerUi).
     */
    private LinearLayout mfaBindLayout;

    /**
     * Its checked state is rewritten from operateEnabled on each click and in
     * refreshViewVisibility, so it mirrors the cached setting rather than the user's tap.
     */
    private Switch protectSwitch;

    /**
     * Holds the single 'single_operate' item, shown when admin check is enabled and hidden in
     * owner mode.
     */
    private LinearLayout appointLayout;

    private TextView appointNameView;

    private TextView appointValueView;

    // 是否开启操作保护
    private boolean operateEnabled;

    /**
     * Container for the verification-type section; it is hidden entirely while protection is off.
     */
    private LinearLayout safeTypeLayout;

    // 所有者操作布局
    private LinearLayout ownerOperateLayout;

    /**
     * Sends opsSwitch "false" along with the flag returned by the verification step. On success it
     * clears the cached settings and redraws. On failure it shows the server message in errorMsg,
     * or a generic error when errorMsg is empty.
     */
    private void closeOperateProtect(String verificationFlag)
    {
        // Unlike openOperateProtect, the close request carries the flag from the verification
        // step.
        ChangeOperateRequestModel changeOperateRequestModel = new ChangeOperateRequestModel();
        changeOperateRequestModel.setOpsSwitch("false");
        changeOperateRequestModel.setVerificationFlag(verificationFlag);
        showLoadingView();
        SafeProtectLogic.changeOperateSafe(this,
                changeOperateRequestModel,
                new OperateProtectCallback()
                {
                    @Override
                    public void onFailure(String errorCode, String errorMsg, String errorDetail)
                    {
                        HCLog.i("Operate", "close  onFailed   ");
                        hideLoadingView();
                        if (StringUtils.isEmpty(errorMsg))
                        {
                            ToastUtils.show(HCLanguage.getString("m_global_service_error"));
                        }
                        else
                        {
                            ToastUtils.show(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object result)
                    {
                        hideLoadingView();
                        // Clears the cached settings rather than applying a response body;
                        // initData then redraws from whatever the reset manager reports.
                        OperateProtectDataManager2.getInstance().reset();
                        initData();
                        ToastUtils.show(HCLanguage.getString("t_operate_protect_close"));
                        // Notifies listeners registered under this key so that other screens can
                        // refresh their protection data.
                        ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data_no_interface");
                    }
                });
    }

    private void startVerificationCheck()
    {
        // The check runs asynchronously, and only its success callback goes on to
        // closeOperateProtect with the returned flag. On failure the code is only logged, and the
        // switch stays as the click handler restored it.
        OperateProtectDataManager.getInstance().startSafeProtectCheck(this, new CloudVerifyCallback()
        {
            @Override
            public void failed(int code)
            {
                HCLog.i("Operate", "startCheck  failed  ");
            }

            @Override
            public void success(String verificationFlag)
            {
                HCLog.i("Operate", "startCheck  success  verificationFlag = " + verificationFlag);
                closeOperateProtect(verificationFlag);
            }
        });
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_operate_protect;
    }

    @Override
    public String getTAG()
    {
        return HCOperateProtectActivity.class.getSimpleName();
    }

    @Override
    public String getTitleContentText()
    {
        return HCLanguage.getString("m_operate_protect_title");
    }

    /**
     * Used by the switch when protection is on; it just starts the verification check.
     */
    private void startVerification()
    {
        startVerificationCheck();
    }

    private void bindSwitchListener()
    {
        protectSwitch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Undoes the toggle the tap just applied, so the switch keeps the cached state
                // until the server confirms and initData sets it from the new state. Without this,
                // a cancelled dialog or a failed request would leave the switch showing a state
                // the account does not have.
                protectSwitch.setChecked(operateEnabled);
                // Users without the operation role get a toast, and no request is made.
                if (!OperateProtectDataManager2.getInstance().hasOperationRole())
                {
                    ToastUtils.show(HCLanguage.getString("t_operate_protect_no_access"));
                    return;
                }
                // Enabled means the tap asks to turn protection off, which needs verification;
                // disabled means turn it on, which only needs confirmation.
                if (operateEnabled)
                {
                    startVerification();
                }
                else
                {
                    showConfirmOpenDialog();
                }
            }
        });
    }

    @Override
    public void initData()
    {
        // Order matters: operateEnabled must be refreshed before refreshViewVisibility reads it.
        refreshEnabledState();
        refreshViewVisibility();
    }

    @Override
    public void initViewAndEventListeners(View view)
    {
        ((TextView) view.findViewById(R.id.tv_operate_protect_content)).setText(HCLanguage.getString("m_operate_protect_content"));
        ((TextView) view.findViewById(R.id.tv_operate_protect_text)).setText(HCLanguage.getString("m_operate_protect_title"));
        // Views are cached in fields here for refreshViewVisibility and the two update methods.
        protectSwitch = view.findViewById(R.id.sh_protect);

        safeTypeLayout = view.findViewById(R.id.ll_safe_type);
        ((TextView) view.findViewById(R.id.tv_safe_type)).setText(HCLanguage.getString("m_login_protect_type"));
        mfaLayout = view.findViewById(R.id.ll_parent_mfa);
        // Only the MFA row sends clicks to this activity's onClick, which opens the authenticator
        // page; updateOwnerUi disables the row once MFA is bound.
        mfaLayout.setOnClickListener(this);
        mfaNameView = view.findViewById(R.id.tv_mfa_name);
        mfaValueView = view.findViewById(R.id.tv_mfa_value);
        mfaBindLayout = view.findViewById(R.id.ll_mfa_bind);
        ((TextView) view.findViewById(R.id.tv_mfa_bind)).setText(HCLanguage.getString("m_ecs_bind_now"));
        phoneLayout = view.findViewById(R.id.ll_parent_phone);
        // The phone, email and appointed rows are display-only and stay disabled.
        phoneLayout.setEnabled(false);
        phoneNameView = view.findViewById(R.id.tv_phone_name);
        phoneValueView = view.findViewById(R.id.tv_phone_value);
        emailLayout = view.findViewById(R.id.ll_parent_email);
        emailLayout.setEnabled(false);
        emailNameView = view.findViewById(R.id.tv_email_name);
        emailValueView = view.findViewById(R.id.tv_email_value);
        appointLayout = view.findViewById(R.id.ll_parent_appoint);
        appointLayout.setEnabled(false);
        appointNameView = view.findViewById(R.id.tv_appoint_name);
        appointValueView = view.findViewById(R.id.tv_appoint_value);

        ownerOperateLayout = view.findViewById(R.id.ll_owner_operate);
        // Attached after protectSwitch is assigned above, because the listener is set on that
        // field.
        bindSwitchListener();

    }

    /**
     * Opening sends no verification flag; a successful response carries the new SecureSetting.
     */
    private void openOperateProtect()
    {
        ChangeOperateRequestModel changeOperateRequestModel = new ChangeOperateRequestModel();
        changeOperateRequestModel.setOpsSwitch("true");
        showLoadingView();
        SafeProtectLogic.changeOperateSafe(this,
                changeOperateRequestModel,
                new OperateProtectCallback()
                {
                    @Override
                    public void onFailure(String errorCode, String errorMsg, String errorDetail)
                    {
                        hideLoadingView();
                        if (StringUtils.isEmpty(errorMsg))
                        {
                            ToastUtils.show(HCLanguage.getString("m_global_service_error"));
                        }
                        else
                        {
                            ToastUtils.show(errorMsg);
                        }
                    }

                    @Override
                    public void onSuccess(Object result)
                    {
                        hideLoadingView();
                        // A successful call without a body is logged and ignored, leaving the
                        // screen and the cache unchanged.
                        if (result == null)
                        {
                            HCLog.e(getTAG(), "openOperateSafe  result empty !!error ");
                            return;
                        }

                        SecureSetting secureSetting = (SecureSetting) result;
                        // Stores the returned setting in the shared manager first, so initData
                        // reads the new enabled state from it.
                        OperateProtectDataManager2.getInstance().updateFromSetting(secureSetting);
                        initData();
                        ToastUtils.show(HCLanguage.getString("t_operate_protect_open"));
                        ListenerRegistry2.getInstance().dispatchEmptyUpdate("update_safe_protect_data_no_interface");
                    }
                });
    }

    private void showConfirmOpenDialog()
    {
        // A one-item sheet: the message is the heading text, and the single colored item confirms
        // opening.
        final ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this);
        actionSheetDialog.setCancelButtonText(getString(com.ralrerel.hcgalaxy.R.string.cancel));
        actionSheetDialog.setColoredItems(HCLanguage.getString("m_operate_protect_open_message"),
                null,
                new String[]{HCLanguage.getString("m_operate_protect_confirm_open")});
        actionSheetDialog.setItemClickListener(new ActionSheetDialog.OnItemClickListener()
        {
            @Override
            public void onItemClick(int position)
            {
                openOperateProtect();
            }
        });
        // Cancelling does nothing, because the switch was already restored by the click handler.
        actionSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener()
        {
            @Override
            public void onCancel(DialogInterface dialog)
            {
            }
        });
        actionSheetDialog.setSheetCancelable(true);
        actionSheetDialog.present();
    }

    private void refreshEnabledState()
    {
        operateEnabled = OperateProtectDataManager2.getInstance().isProtectEnabled();
    }

    /**
     * Example: with protection off, only the switch is set and the whole type section is hidden.
     * With it on, isAdminCheckEnabled chooses the appointed row over the owner rows.
     */
    private void refreshViewVisibility()
    {
        protectSwitch.setChecked(operateEnabled);
        if (!operateEnabled)
        {
            safeTypeLayout.setVisibility(View.GONE);
            return;
        }

        safeTypeLayout.setVisibility(View.VISIBLE);
        // 显示所有者操作或指定操作
        if (OperateProtectDataManager2.getInstance().isAdminCheckEnabled())
        {
            ownerOperateLayout.setVisibility(View.GONE);
            appointLayout.setVisibility(View.VISIBLE);
            updateAppointUi();
        }
        else
        {
            ownerOperateLayout.setVisibility(View.VISIBLE);
            appointLayout.setVisibility(View.GONE);
            updateOwnerUi();
        }
    }

    private void updateAppointUi()
    {
        HashMap<String, OperateProtectItemModel> appointMaps = OperateProtectDataManager2.getInstance().getCheckDataMap();
        // A null or empty map is logged, and the row keeps its previous text.
        if (appointMaps == null || appointMaps.size() == 0)
        {
            HCLog.e(getTAG(), "updateAppointUi  appointMaps is empty");
            return;
        }

        ProtectItemModel operateProtectItemModel = appointMaps.get("single_operate");
        if (operateProtectItemModel == null)
        {
            HCLog.e(getTAG(), "updateAppointUi operateProtectItemModel is empty  ");
            return;
        }

        // An empty name or value is shown as an empty string.
        appointNameView.setText(StringUtils.isEmpty(operateProtectItemModel.getName())
                ? ""
                : operateProtectItemModel.getName());
        appointValueView.setText(StringUtils.isEmpty(operateProtectItemModel.getValue())
                ? ""
                : operateProtectItemModel.getValue());
    }

    private void updateOwnerUi()
    {
        HashMap<String, OperateProtectItemModel> appointMaps = OperateProtectDataManager2.getInstance().getCheckDataMap();
        // Owner mode needs exactly three entries. A map with, say, 2 or 4 items is logged and
        // nothing is redrawn, even if the three keys below are present.
        if (appointMaps == null || appointMaps.size() != 3)
        {
            HCLog.e(getTAG(), "updateOwnerUi  appointMaps is error");
            return;
        }

        ProtectItemModel mfaModel = appointMaps.get("operate_mfa");
        ProtectItemModel phoneModel = appointMaps.get("operate_phone");
        ProtectItemModel emailModel = appointMaps.get("operate_email");
        // Any missing key aborts the whole update before a single view is touched, so the rows are
        // not partly refreshed.
        if (mfaModel == null || phoneModel == null || emailModel == null)
        {
            HCLog.e(getTAG(), "updateOwnerUi  mfaModel  or  phoneModel  or  emailModel  is empty !!");
            return;
        }

        mfaNameView.setText(StringUtils.isEmpty(mfaModel.getName()) ? "" : mfaModel.getName());
        mfaValueView.setText(StringUtils.isEmpty(mfaModel.getValue()) ? "" : mfaModel.getValue());
        // A bound MFA item disables its row, so no navigation to the authenticator page happens,
        // and hides the bind prompt; an unbound item enables both.
        mfaLayout.setEnabled(!mfaModel.isBind());
        mfaBindLayout.setVisibility(mfaModel.isBind() ? View.GONE : View.VISIBLE);

        phoneNameView.setText(StringUtils.isEmpty(phoneModel.getName()) ? "" : phoneModel.getName());
        phoneValueView.setText(StringUtils.isEmpty(phoneModel.getValue()) ? "" : phoneModel.getValue());

        emailNameView.setText(StringUtils.isEmpty(emailModel.getName()) ? "" : emailModel.getName());
        emailValueView.setText(StringUtils.isEmpty(emailModel.getValue()) ? "" : emailModel.getValue());
    }

    @Override
    public void onBackClick()
    {
        super.onBackClick();
        // Applies the exit animation after the base back handling.
        ActivityUtils.applyExitTransition(this);
    }

    @Override
    public void onClick(View v)
    {
        // Only the MFA row is registered with this listener; any other id is just logged.
        if (v.getId() == R.id.ll_parent_mfa)
        {
            // Opens the page registered as 'authenticator'; onRestart refetches the settings when
            // this activity is restarted.
            Router.getInstance().openUrl(HCApplicationCenter.getInstance().openPageById("authenticator"));
        }
        else
        {
            HCLog.i(getTAG(), "getId = " + v.getId());
        }
    }

    @Override
    public void onRestart()
    {
        // Refetches the settings each time the activity restarts after being stopped, so a change
        // such as a newly bound MFA item is redrawn.
        super.onRestart();
        showLoadingView();
        HCLog.d(getTAG(), "operateProtect  onRestart!!");
        SafeProtectLogic.getSafeProtectInfo(this,
                new OperateProtectCallback()
                {
                    @Override
                    public void onFailure(String errorCode, String errorMsg, String errorDetail)
                    {
                        // On failure the loading view is only hidden, and the screen keeps its
                        // cached state.
                        hideLoadingView();
                    }

                    @Override
                    public void onSuccess(Object result)
                    {
                        hideLoadingView();
                        if (result == null)
                        {
                            HCLog.e(getTAG(), "openOperateSafe  result empty !!error ");
                            return;
                        }

                        SecureSetting secureSetting = (SecureSetting) result;
                        // Uses the same update-then-redraw order as openOperateProtect, but with
                        // no toast or broadcast.
                        OperateProtectDataManager2.getInstance().updateFromSetting(secureSetting);
                        initData();
                    }
                });
    }
}
