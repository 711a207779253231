/*
 * Runs the operation-protection check before a sensitive action and reports to a
 * CloudVerifyCallback, with a ticket on success or an error code on failure. startSafeProtectCheck
 * reuses a still-valid ticket; otherwise it fetches the secure settings, stores them in
 * OperateProtectDataManager2 and calls dealWithShowActionType. That method either opens a chooser
 * when several verification methods exist or goes straight to launchCheckActivity.
 * launchCheckActivity keeps the callback in a field that getCallback returns after the check
 * screen opens.
 */
package unnamed;

import android.content.Intent;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.OperateProtectItemModel;
import com.ralrerel.hcmiddleware.data.datamodel.SecureSetting;
import com.ralrerel.hcmobileframework.activity.HCBaseActivity;
import com.ralrerel.hcwidget.R;
import com.ralrerel.hcwidget.safeprotect.check.HCCheckOperateProtectActivity;
import com.ralrerel.hcwidget.safeprotect.check.model.SafeProtectInfoRequestModel;

public class OperateProtectDataManager {
    private static final String TAG = "OperateProtectDataManager";

    /**
     * Error codes sent to the callback: -1000 for a dead activity or missing configuration, -4003
     * when protection is off, the data is bad or the settings fetch fails, and 1001 when the user
     * cancels the chooser.
     */
    private static final int ERROR_CODE_CALLER_CONFIG_EXCEPTION = -1000;

    private static final int ERROR_CODE_NO_OPEN = -4003;

    private static final int ERROR_CODE_USER_CANCEL = 1001;

    /**
     * Show-action type value meaning that several verification methods are offered.
     */
    private static final int SHOWACTION = 1;

    public CloudVerifyCallback callback;
    /**
     * volatile so that the double-checked lazy creation in getInstance publishes a fully built
     * instance to other threads.
     */
    public static volatile OperateProtectDataManager instance;

    public static OperateProtectDataManager getInstance() {
        if (instance == null) {
            synchronized (OperateProtectDataManager.class) {
                if (instance == null) {
                    instance = new OperateProtectDataManager();
                }
            }
        }
        return instance;
    }

    /**
     * 定义危险操作回调 成功返回ticket
     */
    public void startSafeProtectCheck(final HCBaseActivity activity, final CloudVerifyCallback actionCallback) {
        // A null callback ends the call silently, since there is nowhere to report a result.
        if(actionCallback == null){
            return;
        }
        HCLog.d(TAG, "operate startSafeProtectCheck !!!");
        if (!ActivityUtils.isActivityAlive(activity)) {
            HCLog.e(TAG, "operate activity is not valid!!!");
            actionCallback.failed(ERROR_CODE_CALLER_CONFIG_EXCEPTION);
            return;
        }
        // A non-empty cached ticket succeeds at once, with no settings request and no screen.
        String ticket = OperateProtectDataManager2.getInstance().getValidTicket();
        if (!StringUtils.isEmpty(ticket)) {
            actionCallback.success(ticket);
            return;
        }
        // The loading view is shown here and hidden in both result branches of the settings
        // request.
        activity.showLoadingView();
        SafeProtectInfoRequestModel requestModel = new SafeProtectInfoRequestModel();
        SafeProtectLogic.getSafeProtectInfoByModel(activity, requestModel, new OperateProtectCallback() {
            @Override
            public void onFailure(String errorCode, String errorMessage, String errorDetail) {
                activity.hideLoadingView();
                actionCallback.failed(ERROR_CODE_NO_OPEN);
            }

            @Override
            public void onSuccess(Object result) {
                activity.hideLoadingView();
                // A null result counts as a configuration problem, not as protection being off.
                if (result == null) {
                    actionCallback.failed(ERROR_CODE_CALLER_CONFIG_EXCEPTION);
                    return;
                }
                SecureSetting secureSetting = (SecureSetting) result;
                // The settings must be stored before dealWithShowActionType runs, because that
                // method reads them back from the same store.
                OperateProtectDataManager2.getInstance().updateFromSetting(secureSetting);
                dealWithShowActionType(activity,actionCallback);
            }
        });
    }


    public final void dealWithShowActionType(HCBaseActivity activity,CloudVerifyCallback actionCallback) {

        // Checks run in this order: protection disabled, then type -1 as bad data, then type 1 for
        // the chooser; any other type uses the single configured method.
        if (!OperateProtectDataManager2.getInstance().isProtectEnabled()) {
            ToastUtils.show("not open OperateProtect!");
            actionCallback.failed(ERROR_CODE_NO_OPEN);
            return;
        }
        int type = OperateProtectDataManager2.getInstance().getShowActionType();
        if (-1 == type) {
            HCLog.e(TAG, "data error !! ");
            actionCallback.failed(ERROR_CODE_NO_OPEN);
            return;
        }
        if (SHOWACTION == type) {//多种验证方式
            showActionChooser(activity,actionCallback);
        } else {
            OperateProtectItemModel checkData = OperateProtectDataManager2.getInstance().getSingleModel();
            if (checkData == null) {
                actionCallback.failed(ERROR_CODE_CALLER_CONFIG_EXCEPTION);
                ToastUtils.show(HCLanguage.getString("t_operate_protect_bind"));
                HCLog.e(TAG, "dealWithShowActionType  erro  checkData  is empty !!");
                return;
            }
            launchCheckActivity(activity, checkData,actionCallback);
        }
    }


//  -------------------------------------- 多种验证方式弹框 -------------------------------

    public final void showActionChooser(HCBaseActivity activity ,final CloudVerifyCallback actionCallback) {
        final String[] actionTypes = OperateProtectDataManager2.getInstance().getActionTypes();
        // A chooser needs at least two titles, and fewer is treated as a configuration error.
        if(actionTypes == null || actionTypes.length < 2){
            HCLog.e(TAG, "showAction data error！！！");
            ToastUtils.show(HCLanguage.getString("t_operate_protect_bind"));

            actionCallback.failed(ERROR_CODE_CALLER_CONFIG_EXCEPTION);
            return ;
        }

        ActionSheetDialog dialog = new ActionSheetDialog(activity);
        dialog.setCancelButtonText(activity.getString(R.string.cancel));
        dialog.setColoredItems(HCLanguage.getString("m_operate_protect_content"), null, actionTypes);

        dialog.setItemClickListener(new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                HCLog.d(TAG, "  showAction  index  = " + position);
                // The clicked position indexes the same title array given to the dialog, and the
                // title is mapped back to its auth type to find the check data.
                String title = actionTypes[position];
                String type = OperateProtectDataManager2.getInstance().getAuthTypeByCheckTitle(title);
                HCLog.d(TAG, "  showAction  type  = " + type);

                OperateProtectItemModel checkData = OperateProtectDataManager2.getInstance().getCheckDataByType(type);
                if (checkData == null) {
                    actionCallback.failed(ERROR_CODE_CALLER_CONFIG_EXCEPTION);
                    HCLog.e(TAG, "showAction onItemClick  checkData is empty !!");
                    return;
                }
                launchCheckActivity(activity, checkData,actionCallback);
            }
        });


        dialog.setCancelListener(new ActionSheetDialog.OnCancelListener() {
            @Override
            public void onCancel() {
                HCLog.d(TAG, "cancel action !!!!! checkCallBack = null  ?  " + (actionCallback == null));
                // Cancelling reports 1001, so the caller can tell a user cancel apart from a
                // failure.
                actionCallback.failed(ERROR_CODE_USER_CANCEL);
            }
        });
        dialog.setSheetCancelable(false);
        dialog.present();
    }

    public final void launchCheckActivity(HCBaseActivity activity, OperateProtectItemModel checkData,CloudVerifyCallback actionCallback) {
        HCLog.d(TAG, "operate  check !!!");
        // Only one callback is kept, and each later launch replaces the stored one.
        callback = actionCallback;
        Intent intent = new Intent(activity, HCCheckOperateProtectActivity.class);
        intent.putExtra("safeProtectType", "operateProtectType");
        intent.putExtra("checkedType", checkData.getType());
        intent.putExtra("safeProtectName", checkData.getCheckTitle());
        intent.putExtra("safeProtectSid", "");
        activity.startActivity(intent);
        ActivityTransitions.applyOpenAnimation(activity);
    }

    /**
     * Returns the callback stored by the latest launchCheckActivity call, or null if none has run
     * yet.
     */
    public CloudVerifyCallback getCallback() {
        return callback;
    }
}
