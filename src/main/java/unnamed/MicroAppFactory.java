/*
 * Creates MicroApplication objects by finding an app id, compared without case, among
 * AppDelegateRegistry's default delegates and building the matching delegate class by reflection
 * through its no-argument constructor. The first match decides the result; if its class name is
 * empty or reflection fails, a warning is logged and null is returned. Every created app gets
 * version 1.0 and type NativeApp.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

public class MicroAppFactory {

    private static final String TAG = "HCMicroApplicationFactory";

    private static final String APP_TYPE_NATIVE_APP = "NativeApp";

    private static MicroAppFactory instance;

    public static synchronized MicroAppFactory getInstance() {
        if (instance == null) {
            instance = new MicroAppFactory();
        }
        return instance;
    }

    public MicroApplication createWithAppId(String appId, Map<String, String> config) {
        HCLog.d(TAG, "createWithAppId | appId = " + appId);

        MicroApplication microApp = null;
        List<AppDelegateInfo> appList = AppDelegateRegistry.createDefaultDelegates();

        for (AppDelegateInfo app : appList) {
            // A null appId never matches, so it yields null.
            if (!app.appId.equalsIgnoreCase(appId)) {
                continue;
            }

            microApp = createFromConfig(app);
            if (microApp != null) {
                microApp.type = APP_TYPE_NATIVE_APP;
            }
            // Stops at the first matching entry even when creation failed, so a later entry with
            // the same id is never tried.
            break;
        }
        if (microApp == null) {
            HCLog.d(TAG, "createWithAppId | invalid appId");
        }
        return microApp;
    }

    private MicroApplication createFromConfig(AppDelegateInfo app) {
        HCLog.d(TAG, "createWithConfig");

        String className = app.className;
        if (StringUtils.isEmpty(className)) {
            return null;
        }

        MicroApplication microApp;
        String logInfo = "createWithConfig occur it excp";
        try {
            Class<?> clz = Class.forName(className);
            microApp = new MicroApplication();
            microApp.appId = app.appId;
            microApp.version = "1.0";
            // The class must have a public no-argument constructor and implement
            // MicroAppLifecycle; a class of another type throws ClassCastException, which none of
            // the catches below handles.
            microApp.delegate = (MicroAppLifecycle) clz.getConstructor().newInstance();
            // A delegate with no launch mode gets pushWithAnimation.
            microApp.launchMode = app.launchMode == null ? HCMicroApplicationLaunchMode.pushWithAnimation : app.launchMode;
            microApp.type = APP_TYPE_NATIVE_APP;
            return microApp;
        } catch (ClassNotFoundException e) {
            logInfo = "createWithConfig occur cnf excp";
        } catch (IllegalAccessException e) {
            logInfo = "createWithConfig occur ia excp";
        } catch (java.lang.InstantiationException e) {
            logInfo = "createWithConfig occur i excp";
        } catch (NoSuchMethodException e) {
            logInfo = "createWithConfig occur nsm excp";
        } catch (InvocationTargetException e) {
            // logInfo keeps its default message
        }
        // Only this short message records the failure; the exception itself is not logged.
        HCLog.w(TAG, logInfo);
        return null;
    }
}
