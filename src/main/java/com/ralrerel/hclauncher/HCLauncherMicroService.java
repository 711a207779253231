/*
 * A micro-service that sets up application-wide subsystems from the application context stored by
 * initialize. start initializes language, design system, application center, theme and the
 * application list. It also registers a cache callback that can fill the console config model,
 * fetches remote configuration, and reports a launch event labelled with the account type. It then
 * installs a logger bridge and a permission delegate, and sets up real-name authentication either
 * right away or once the service contract is accepted. Last, it refreshes user info when a user is
 * logged in.
 */
package com.ralrerel.hclauncher;

import android.content.Context;

import androidx.core.app.ActivityCompat;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcmiddleware.data.datamodel.HCCacheMetaData;
import com.ralrerel.hcmiddleware.data.datamodel.HCIamUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;
import com.ralrerel.hcmiddleware.data.datamodel.HWIDUserInfo;
import com.ralrerel.hcmiddleware.permissiondelegate.HCPermissionDelegate;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.util.Date;
import java.util.Map;

import unnamed.ABTestManager;
import unnamed.AppContextHolder;
import com.lormenia.portalapp.garrador.core.model.GarraDorBuildType;
import unnamed.CredentialPolicy;
import unnamed.ApplicationListLogic;
import unnamed.BuildUtil;
import unnamed.CacheManager;
import unnamed.CloudConfig;
import unnamed.CommonLogic;
import unnamed.CommonServiceManager;
import unnamed.ConsoleConfigManager;
import unnamed.CookieConfig;
import unnamed.Credentials;
import unnamed.DateUtils;
import unnamed.DesignSystem;
import unnamed.CredentialScheme;
import unnamed.ListenerRegistry2;
import unnamed.EventListener;
import unnamed.HCLanguage;
import unnamed.GarraDorWrapper;
import unnamed.Logger4;
import unnamed.Logger7;
import unnamed.MicroService;
import unnamed.RealNameAuth;
import unnamed.RegionManager;
import unnamed.SessionState;
import unnamed.StringUtils;
import unnamed.ThemeManager;
import unnamed.StatInfo;
import unnamed.UserDataCenter;
import unnamed.UserInfoCallback;
import unnamed.UserRepository;

public class HCLauncherMicroService implements MicroService {
    /**
     * Stays null until initialize runs, so start must come after it.
     */
    public Context appContext = null;

    @Override
    public void start() {
        HCLog.i("HCLauncherMicroService", "startService");
        HCLanguage.initLanguage(appContext);
        DesignSystem.init(appContext);
        HCApplicationCenter.getInstance().init(appContext);
        ThemeManager.init(appContext);
        ApplicationListLogic.getInstance().load(appContext);
        // Registered before fetchConfigUrl is called, so the callback is already in place if that
        // fetch leads to a callback for the "configUrl" key.
        CacheManager.getInstance().addCallback("configUrl", (data, model) ->
                cacheConfigModel(data, model)
        );
        CommonLogic.getInstance().fetchConfigUrl(appContext);
        CommonServiceManager.getInstance().init(appContext);
        CommonLogic.getInstance().fetchHtmlInterceptConfig(appContext);
        reportLaunchEvent();
        initLogger();
        initPermissionDelegate();
        checkServiceContractThenInit();
        ABTestManager.getInstance().reload();
        RegionManager.getInstance().loadRegions();
        // User info is refreshed only for a logged-in user. Both outcomes are only logged, and
        // nothing else here reacts to them.
        if (UserDataCenter.getInstance().isLoggedIn()) {
            UserRepository.getInstance().getUserInfo(appContext, new UserInfoCallback() {
                @Override
                public void failureCallback(String result, String message) {
                    HCLog.i("HCLauncherMicroService", "refresh use info failed!!!");
                }

                @Override
                public void successCallback(boolean status, Object data) {
                    HCLog.i("HCLauncherMicroService", "refresh use info success!!!");
                }
            });
        }

    }

    /**
     * A static bridge that the contract listener uses to run initRealNameAuthSdk on the given
     * instance.
     */
    public static void invokeRealNameAuthInit(HCLauncherMicroService microService) {
        microService.initRealNameAuthSdk();
    }

    /**
     * Passed to RealNameAuth.init as its state callback. It only logs the state it receives.
     */
    public static void onRealNameAuthInitState(int state) {
        HCLog.i("HCLauncherMicroService", "initRealNameAuthSdkInfo state : " + state);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void initialize(Context context, Map<String, String> params) {
        HCLog.i("HCLauncherMicroService", "serviceDidCreated");
        // Keeping the application context means a shorter-lived context, such as an activity, is
        // not retained by this service.
        appContext = context.getApplicationContext();
    }

    /**
     * Returns one of three fixed strings. The first string is returned when no user is logged in
     * or when either the IAM record or the user record is null. The IAM-prefixed string is
     * returned only when the name and domain name are both non-empty and differ. The third string
     * covers every other case. For example, name "alice" with domain "acme" gives the IAM string,
     * and name "acme" with domain "acme" gives the third string.
     */
    public final String getAccountTypeText() {
        if (!UserDataCenter.getInstance().isLoggedIn()) {
            return "\u672a\u767b\u5f55";
        }
        HCIamUserInfoData iamUsrInfo = UserDataCenter.getInstance().getIamUserInfo();
        HCUserInfoData usrInfo = UserDataCenter.getInstance().loadUserInfo();
        if (iamUsrInfo == null || usrInfo == null) {
            return "\u672a\u767b\u5f55";
        }
        HWIDUserInfo hwidUserInfo = usrInfo.getGopenUserInfo();
        // This check comes before the name comparison, so a non-empty xdomain name yields the
        // third string even when the name and domain name differ.
        if (hwidUserInfo != null && !StringUtils.isEmpty(hwidUserInfo.getXdomainName())) {
            return "\u4e3b\u4f53\u8d26\u53f7";
        }
        String userName = usrInfo.getName();
        String domainName = usrInfo.getDomainName();
        if (!StringUtils.isEmpty(userName) && !StringUtils.isEmpty(domainName) && !userName.equals(domainName)) {
            return "IAM\u5b50\u8d26\u53f7";
        }
        return "\u4e3b\u4f53\u8d26\u53f7";
    }

    /**
     * Routes each Logger4 level to the matching HCLog call, and messages that carry a throwable go
     * to HCLog.e.
     */
    public final void initLogger() {
        Logger4.setLogger(
                new Logger7() {
                    @Override
                    public void logWithThrowable(String tag, String message, Throwable throwableInfo) {
                        HCLog.e(tag, message, throwableInfo);
                    }

                    @Override
                    public void debug(String tag, String message) {
                        HCLog.d(tag, message);
                    }

                    @Override
                    public void error(String tag, String message) {
                        HCLog.e(tag, message);
                    }

                    @Override
                    public void info(String tag, String message) {
                        HCLog.i(tag, message);
                    }

                    @Override
                    public void warn(String tag, String message) {
                        HCLog.w(tag, message);
                    }
                }
        );
    }

    public void initPermissionDelegate() {
        HCPermissionDelegate permissionCompatDelegate = new HCPermissionDelegate();
        HCApplicationCenter.getInstance().setPermissionDelegate(permissionCompatDelegate);
        // One delegate instance is registered with both the application center and ActivityCompat,
        // so both share the same object.
        ActivityCompat.setPermissionCompatDelegate(permissionCompatDelegate);
    }

    public final void checkServiceContractThenInit() {
        // If the contract was refused, SDK init waits for an "allow_service_contract" event whose
        // data is exactly "true", and any other data leaves it uninitialized. If it was not
        // refused, init runs immediately.
        if (UserDataCenter.getInstance().isRefuseContract()) {
            ListenerRegistry2.getInstance().addListener("allow_service_contract", new EventListener() {
                @Override
                public void update(String data) {
                    if ("true".equals(data)) {
                        invokeRealNameAuthInit(HCLauncherMicroService.this);
                    }
                }
            });
        } else {
            initRealNameAuthSdk();
        }
    }

    public final void initRealNameAuthSdk() {
        // The device id and IMEI are read from appContext, so initialize must have run before this
        // point.
        CredentialScheme deviceInfo = new CredentialScheme(HCDeviceUtils.getDeviceId(appContext), HCDeviceUtils.getImei(appContext));

        // Built by appending the fixed path to the session token string. For example, token "X"
        // gives "X/v2/rest/cbc/cbcappserver".
        String realnameBaseUrl = SessionState.getInstance().getToken() + "/v2/rest/cbc/cbcappserver";
        // The debug flag comes from the build, while the build type is always the release
        // constant.
        CredentialPolicy appServerInfo = new CredentialPolicy(BuildUtil.isDebug(), GarraDorBuildType.BUILD_RELEASE, "", realnameBaseUrl);

        Credentials credentials = new Credentials(CloudConfig.getInstance().getRealNameAuthKey(), null, appServerInfo, deviceInfo);

        // Initialized with the application from AppContextHolder, not with appContext. The init
        // state is reported to onRealNameAuthInitState.
        RealNameAuth.init(AppContextHolder.getInstance().getApplication(), credentials, HCLauncherMicroService::onRealNameAuthInitState);
    }

    public final void reportLaunchEvent() {
        StatInfo ubaEvent = new StatInfo();
        ubaEvent.setCategory("launch");
        // The event value is the current time formatted to whole seconds with the pattern shown.
        ubaEvent.setValue(DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        // The label calls getAccountTypeText, so it reflects the login state at the moment start
        // runs.
        ubaEvent.setLabel(getAccountTypeText());
        UBAStatManager.getInstance().sendEvent(ubaEvent);
    }

    public static void cacheConfigModel(Object data, HCCacheMetaData meta) {
        //内存里已有配置或进来的数据为空，则不缓存
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        if (configModel != null) {
            return;
        }
        if (data == null) {
            return;
        }
        // A parse failure is logged and handled like an empty result, so the stored model is left
        // untouched.
        try {
            Gson gson = new Gson();
            // String.valueOf turns the data into text first, so a non-string object is parsed
            // through its toString form.
            configModel = gson.fromJson(String.valueOf(data), HCConfigModel.class);
        } catch (Exception e) {
            HCLog.e("HCLauncherMicroService", "fromJson exception");
            configModel = null;
        }
        // Gson returns null for empty JSON input, so this check covers that case as well as the
        // caught failure.
        if (configModel == null) {
            return;
        }
        ConsoleConfigManager.getInstance().setConfigModel(configModel);
    }
}
