/*
 * Checks whether a newer app version exists and, if so, shows the update dialog on the caller's
 * activity. checkNewVersion records the activity and display settings. It then either reuses
 * update data cached in ConsoleConfigManager or asks the server through requestUpdate.
 * handleCheckResponse reads the reply, caches the data and passes it to handleUpdateData, which
 * compares version codes. The checking flag blocks overlapping checks and is cleared on every exit
 * path. The progress indicator is cancelled on every exit path except the one that shows the
 * update dialog.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hclauncher.checknewversion.CheckUpdateReqModel;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcmobileframework.commonmodel.HCUpdateData;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;

public class NewVersionChecker {

    /**
     * Lazily created singleton guarded by double-checked locking on lock. volatile makes the
     * constructed instance visible to threads that skip the synchronized block.
     */
    public static volatile NewVersionChecker instance = null;
    public static final Object lock = new Object();

    public String mode;
    public String description;
    public String verifyStatus;
    /**
     * True from the start of checkNewVersion until a result is shown; while it is true, further
     * calls return immediately.
     */
    public boolean checking = false;
    /**
     * Weak reference, so the long-lived singleton does not keep the activity from being collected.
     */
    public WeakReference<Activity> activityRef;

    public static NewVersionChecker getInstance() {
        if (null == instance) {
            synchronized (lock) {
                if (null == instance) {
                    instance = new NewVersionChecker();
                }
            }
        }
        return instance;
    }

    public void checkNewVersion(Activity context, String mode, String description, String verifyStatus) {
        if (checking) {
            return;
        }
        checking = true;
        if (context == null) {
            HCLog.e("HCNewVersionCheck", "checkNewVersion | context is empty");
            checking = false;
            ProgressHelper.cancelProgress();
            return;
        }

        // These values are stored on the instance because handleUpdateData, reached later from the
        // network callback, reads them.
        activityRef = new WeakReference<>(context);
        this.mode = mode;
        this.description = description;
        this.verifyStatus = verifyStatus;

        // Once a server reply has been cached, later checks skip the network and compare against
        // the cached data.
        HCUpdateData data = ConsoleConfigManager.getInstance().getUpdateData();
        if (data == null) {
            requestUpdate(activityRef.get());
        } else {
            handleUpdateData(data);
        }

    }

    public final void requestUpdate(Context context) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/commonService");
        remoteContext.setBizCode("11008");
        CheckUpdateReqModel checkUpdateReqModel = new CheckUpdateReqModel();
        checkUpdateReqModel.setDeviceType("android");
        checkUpdateReqModel.setCurrentVerCode(String.valueOf(DeviceUtils.getVersionCode(context)));
        checkUpdateReqModel.setAppImeiNo(HCDeviceUtils.getDeviceId(context));
        checkUpdateReqModel.setSessionId(UserDataCenter.getInstance().getRecentSessionId());
        checkUpdateReqModel.setDomainId(UserDataCenter.getInstance().getDomainId());
        remoteContext.setParams(checkUpdateReqModel);

        RestRequestManager.getInstance().request(remoteContext, new AbstractCallbackHandler() {
            @Override
            public void failureCallback(String errorCode, String errorMsg, String status) {
                checking = false;
                HCLog.d("HCNewVersionCheck", "failureCallback errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                showFailureMessage(errorMsg);
                ProgressHelper.cancelProgress();
            }

            @Override
            public void successCallback(String responseString) {
                handleCheckResponse(responseString);
            }
        });
    }

    /**
     * Every branch either calls handleUpdateData, which clears the flag itself, or ends by
     * clearing checking and cancelling progress.
     */
    public final void handleCheckResponse(String responseString) {
        if (StringUtils.isEmpty(responseString)) {
            HCLog.i("HCNewVersionCheck", "checkUpdateRequest | result is empty");
            String noUpdate = HCLanguage.getString("t_global_server_error");
            ToastUtils.show(noUpdate);
            checking = false;
            ProgressHelper.cancelProgress();
            return;
        }
        Gson gson = new Gson();
        HCResponseModel responseModel;
        try {
            responseModel = gson.fromJson(responseString, HCResponseModel.class);
        } catch (Exception e) {
            HCLog.e("HCNewVersionCheck", "checkUpdateRequest occurs exception");
            responseModel = null;
        }
        if (responseModel != null) {
            HCLog.d("HCNewVersionCheck", "checkUpdateRequest | responseModel.getReturnCode() = "
                    + responseModel.getReturnCode());
            // "11000000" means no update. The server's message is shown, or the localized
            // current-version text when that message is empty.
            if ("11000000".equals(responseModel.getReturnCode())) {
                String version = HCLanguage.getString("t_me_about_current_version");
                String retMessage = TextUtils.isEmpty(responseModel.getReturnMsg())
                        ? version : responseModel.getReturnMsg();
                ToastUtils.show(retMessage);
                checking = false;
                ProgressHelper.cancelProgress();
                return;
            }
            if ("00000000".equals(responseModel.getReturnCode())) {
                // The body is parsed a second time with a generic type so the data field is read
                // as HCUpdateData; the first parse only needed the return code.
                Type type = new TypeToken<HCResponseModel<HCUpdateData>>() {
                }.getType();
                HCResponseModel<HCUpdateData> clientUpgrade = gson.fromJson(responseString, type);
                HCUpdateData updateData = clientUpgrade.getData();
                // The data is cached even when null, so a later check with null cached data goes
                // back to the server.
                ConsoleConfigManager.getInstance().setUpdateData(updateData);
                if (updateData != null) {
                    handleUpdateData(updateData);
                    return;
                }
                HCLog.e("HCNewVersionCheck", "checkUpdateRequest | updateData is null");
            }
            // Reached for any other return code, and for "00000000" without data.
            showFailureMessage(responseModel.getReturnMsg());
        } else {
            HCLog.e("HCNewVersionCheck", "checkUpdateRequest | responseModel is null");
            String errorMessage = HCLanguage.getString("t_global_server_error");
            ToastUtils.show(errorMessage);
        }
        checking = false;
        ProgressHelper.cancelProgress();
    }

    public final void handleUpdateData(HCUpdateData data) {
        // A missing or unparsable new version code becomes 0, which leads to the no-update branch
        // whenever the local code is 0 or more. Example: newVerCode "105" with local code 104
        // opens the dialog, while "104" or "abc" shows the current-version toast.
        int resultCode = NumberUtils.parseIntOrDefault(data.getNewVerCode(), 0);
        int localCode = DeviceUtils.getVersionCode(activityRef.get());
        //如果有新版本
        if (localCode < resultCode) {
            //微应用模式
            if ("mode_micro_app".equals(mode)) {
                // In micro-app mode the compel flag is forced to "3". The statistics prefix
                // becomes "realname_" only for a userVerified status and is otherwise set to
                // empty.
                data.setIscompel("3");
                //描述为空时保留原有描述
                if (!StringUtils.isEmpty(description)) {
                    data.setDescription(description);
                }
                data.setStatPrefix("userVerified".equals(verifyStatus) ? "realname_" : "");
            }
            AppUpdateManager.getInstance().showUpdateDialog(data, activityRef.get());
            checking = false;
        } else {
            HCLog.i("HCNewVersionCheck", "resultCode no new version");
            String noUpdate = HCLanguage.getString("t_me_about_current_version");
            ToastUtils.show(noUpdate);
            checking = false;
            ProgressHelper.cancelProgress();
        }
    }

    /**
     * Falls back to the localized generic server-error text when no message is given.
     */
    public final void showFailureMessage(String errorMessage) {
        if (StringUtils.isEmpty(errorMessage)) {
            errorMessage = HCLanguage.getString("t_global_server_error");
        }
        ToastUtils.show(errorMessage);
    }
}
