/*
 * Static entry points around the shared AppState. init stores the Application and the credentials'
 * fields, starts GarraDorManager2, requests the auth status and loads a language file.
 * requestAuthStatus maps the AuthInitVerifiedLogic result to level 1 on success and level 2 on
 * failure, then stores and reports it. startUserVerify launches HCInitLaunchActivity directly when
 * the stored level is 1; otherwise it requests the status first and hands it to onAuthResult.
 * setConfig and startUserVerify both depend on init having set the Application.
 */
package unnamed;

import com.ralrerel.hcmiddleware.log.Logger;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lormenia.portalapp.realnameauth.core.model.UserVerifyInfo;
import com.lormenia.portalapp.realnameauth.ui.HCInitLaunchActivity;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.lormenia.portalapp.uba.UBASdkConfig;
import com.lormenia.portalapp.uba.UBASdkDeviceInfo;

/**
 * 实名认证SDK
 */
public class RealNameAuth {
    /**
     * 判断application是否未设置
     */
    public static boolean isAppNull() {
        return AppState.getApplication() == null;
    }

    /**
     * 请求实名认证状态
     */
    public static void requestAuthStatus(AuthResultCallback authResultCallback) {
        AuthInitVerifiedLogic.initSdk(AppState.getAppContext(), AppState.getAccessToken(), new AuthCallback() {
            @Override
            public void successCallback(Object data) {
                // The level is stored before the callback runs. The callback may be null.
                AppState.setAuthLevel(1);
                if(null != authResultCallback){
                    authResultCallback.onResult(1);
                }
            }

            @Override
            public void failureCallback(String errorCode, String desc) {
                AppState.setAuthLevel(2);
                if(null != authResultCallback){
                    authResultCallback.onResult(2);
                }
            }
        });
    }

    /**
     * 初始化各种SDK
     */
    public static void initSdks(Application application) {
        AppState.setApplication(application);
        DensityAdapter.initDensity(application);
        DeviceInfoManager.init(application);
        SpUtils.init(application);
    }


    /**
     * 初始化SDK
     */
    public static void init(final Application application, final Credentials credentials, AuthResultCallback authResultCallback) {
        // Without an Application the callback receives 0 and no state changes. credentials is not
        // checked and must be non-null.
        if(application == null) {
            if(null != authResultCallback){
                authResultCallback.onResult(0);
            }
            return;
        }
        // initSdks and the AppState setters must come before requestAuthStatus, which reads the
        // context and the access token from AppState.
        initSdks(application);
        AppState.setAccessToken(credentials.getName());
        AppState.setAuthEnabled(credentials.getPolicy().isAuthEnabled());
        AppState.setRealNameState(credentials.getPolicy().getRealNameState());
        AppState.setMobileNumber(credentials.getScheme().getMobileNumber());
        AppState.setAppId(credentials.getScheme().getAppId());
        AppState.setNickname(credentials.getPolicy().getNickname());
        AppState.setUserName(credentials.getPolicy().getUserName());
        GarraDorManager2.getInstance().startGarraDor();
        requestAuthStatus(authResultCallback);
        String language = credentials.getValue();
        // An empty value selects auth_language_default.json.
        if(StringUtils.isEmpty(language)) {
            language = "auth_language_default.json";
        }
        LanguageManager4.getInstance().init(application, language);
    }

    /**
     * 处理实名认证结果
     */
    public static void onAuthResult(Activity mainActivity, VerifyInfoCallback userVerifiedCallback, int authLevel) {
        // Any level other than 1, including 2 from a failed request, reports an AUTH.0003 error
        // info to the callback.
        if (authLevel == 1) {
            Intent intent = new Intent(mainActivity, HCInitLaunchActivity.class);
            mainActivity.startActivity(intent);
        } else {
            UserVerifyInfo verifyInfo = AuthInitVerifiedLogic.buildErrorInfo("AUTH.0003");
            userVerifiedCallback.onVerifyResult(verifyInfo);
        }
    }

    /**
     * 设置SDK配置
     */
    public static void setConfig(AuthSDKConfig config) {
        if (isAppNull()) {
            Logger.error("HCRealNameAuth","setConfig application is null");
            return;
        }
        // 统计设备信息
        if("com.ralrerel".equals(AppState.getApplication().getPackageName())) {
            Logger.info("HCRealNameAuth", "setConfig | hwcloud app");
            UBASdkDeviceInfo deviceInfo = new UBASdkDeviceInfo(AppState.getMobileNumber(), AppState.getAppId());
            UBASdkConfig ubaSdkConfig = new UBASdkConfig.Builder().setAppName(
                    config.getAppName()).setDeviceInfo(deviceInfo).setDebug(AppState.isAuthEnabled()).build();
            UBAStatManager.getInstance().init(AppState.getApplication(), ubaSdkConfig);
        }

        // 更新配置数据
        AppState.populate(config);
        GarraDorManager2.getInstance().startGarraDor();
        UserSession.getInstance().clear();
    }

    /**
     * 开始进行用户鉴权
     */
    public static void startUserVerify(@NonNull Activity mainActivity, @NonNull VerifyInfoCallback userVerifiedCallback) {
        if (isAppNull()) {
            Logger.error("HCRealNameAuth","startUserVerify application is null");
            UserVerifyInfo verifyInfo = AuthInitVerifiedLogic.buildErrorInfo("AUTH.0003");
            userVerifiedCallback.onVerifyResult(verifyInfo);
            return;
        }

        // The callback is stored in AppState before either branch runs.
        AppState.setServiceConfig(userVerifiedCallback);

        // A stored level of 1 skips the status request.
        if(AppState.getAuthLevel() != 1) {
            requestAuthStatus(authLevel -> {onAuthResult(mainActivity, userVerifiedCallback, authLevel);});
        } else {
            Intent intent = new Intent(mainActivity, HCInitLaunchActivity.class);
            mainActivity.startActivity(intent);
        }
    }




}
