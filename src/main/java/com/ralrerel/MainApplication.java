/*
 * Sets up the process-wide application object. onCreate stores the singleton, registers an
 * activity lifecycle tracker, runs initComponents (logging, config, locale, database, network,
 * routing) and then hands a chain of init tasks to a ServiceContractManager. The tracker keeps a
 * count of started activities: when it reaches zero the background time is stamped, and when the
 * next activity starts, dealWithPageToFront uses the elapsed time to decide between a page-lock
 * check and a login-status resync. The tracker also attaches each HCActivity created while a micro
 * application is current to that application, and exits the application once its last such
 * activity is destroyed.
 */
package com.ralrerel;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatDelegate;

import com.huawei.hms.support.log.HMSExtLogger;
import com.huawei.hms.support.log.HMSLog;
import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.init.NetworkConfig;
import com.ralrerel.hcmobileframework.activity.HCActivity;
import com.ralrerel.ui.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Interceptor;

import unnamed.ActivityCreateHandler;
import unnamed.ActivityStack;
import unnamed.AnrWatchTask;
import unnamed.AppContextHolder;
import unnamed.BlacklistInitialTask;
import unnamed.BuglyInitTask;
import unnamed.BuildUtil;
import unnamed.CloudConfig;
import unnamed.CommonRequestInterceptor;
import unnamed.ComponentInitTask;
import unnamed.ConfigInitTask;
import unnamed.ConsoleConfigManager;
import unnamed.CoreServiceInitTask;
import unnamed.DatabaseManager;
import unnamed.DeviceInfoManager;
import unnamed.DeviceTaskCallback;
import unnamed.AppRouterInterceptor;
import unnamed.GrsInitTask;
import unnamed.HttpExceptionInterceptor;
import unnamed.IamFailureInterceptor;
import unnamed.ImageLoaderUtil;
import unnamed.LauncherDurationTask;
import unnamed.ListenerRegistry2;
import unnamed.MicroApplication;
import unnamed.MicroAppManager;
import unnamed.NetworkConfigManager;
import unnamed.PlatformInitTask;
import unnamed.RequestBodyGenerator;
import unnamed.ResponsePretreatInterceptor;
import unnamed.Router;
import unnamed.SafeProtectManager;
import unnamed.ServiceContractManager;
import unnamed.SessionState;
import unnamed.SyncLoginStatusManager;
import unnamed.ActivityTaskStack;
import unnamed.ToastUtils;
import unnamed.UbaInitTask;
import unnamed.UserDataCenter;
import unnamed.VerifiedPageHelper;

public class MainApplication extends Application
{


    /**
     * Count of activities that are started but not yet stopped, with -100 as a sentinel meaning no
     * activity has started yet. The first onActivityStarted turns it into 0 and then 1 without
     * running the foreground check, so a cold launch is not treated as a return from the
     * background.
     */
    private int resumeActivityCount = -100;

    /**
     * Set at the start of onCreate, so getInstance returns null before then; checkPageLock reads
     * the application through it.
     */
    private static MainApplication instance;

    /**
     * 退到后台的时间
     */
    private long lastBackgroundTime;
    /**
     * Built in onCreate from this application and given the init tasks in the order they are added
     * there.
     */
    private ServiceContractManager initializer;

    public static MainApplication getInstance()
    {
        return instance;
    }

    /**
     * Callback for the login-status sync started in dealWithPageToFront: it unregisters the
     * "pageToFront" callback and runs dealWithPageToFront again. Because lastBackgroundTime was
     * reset to 0 before the sync, the second run only dispatches the foreground update and logs
     * the short-interval message; isCache is not used.
     */
    private void onThirdLoginResult(Activity activity, boolean isSuccess, boolean isCache, String message) {
        HCLog.i("MainApplication", "PageToFront third login result isSuccess = "+isSuccess + " || message = " + message);
        SyncLoginStatusManager.getInstance().removeCallBack("pageToFront");
        dealWithPageToFront(activity);
    }

    @Override
    public Resources getResources() {
        // When the configuration carries a non-default font scale, it is replaced with a default
        // Configuration so text keeps its designed size whatever the system font setting; for
        // example, a fontScale of 1.3 is reset. The same Resources object is returned either way,
        // updated in place.
        Resources res = super.getResources();
        //在手动设置字体大小时，屏蔽系统字体大小改变对APP的影响
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    private void dealWithPageToFront(Activity activity)
    {
        // Tells listeners the app is in the foreground ("1"); onActivityStopped sends "0" for the
        // opposite transition.
        ListenerRegistry2.getInstance().dispatchUpdate("appForeBack", "1");

        // The elapsed time picks the action, with 300000 ms (5 min) and 780000 ms (13 min) as
        // bounds: 8 minutes away (480000 ms) leads to the page-lock check, 20 minutes (1200000 ms)
        // to a forced login-status sync, and 2 minutes, or a lastBackgroundTime of 0, to no check
        // at all.
        long currentTime = System.currentTimeMillis();
        //退到后台是否大于5分钟
        if (lastBackgroundTime > 0 && currentTime - lastBackgroundTime >= 300000L)
        {
            // 5分钟到13分钟之间校验页面锁，否则重新同步登录状态
            if (currentTime - lastBackgroundTime >= 300000L && currentTime - lastBackgroundTime < 780000L) {
                // The stamp is cleared on every path, so a later start without a new background
                // stamp is not checked again.
                lastBackgroundTime = 0;
                checkPageLock(activity);
            } else {
                lastBackgroundTime = 0;
                // Resyncs login status for the most recent session; the result arrives in
                // onThirdLoginResult under the "pageToFront" key, which that method removes again.
                SyncLoginStatusManager.getInstance().getSyncLoginStatus(UserDataCenter.getInstance().getRecentSessionId(), true, null, "pageToFront", (isSuccess, isCache, message)-> onThirdLoginResult(activity, isSuccess, isCache, message));
            }
            return;
        }
        HCLog.i("MainApplication", "dealWithPageToFront, change fount time too short ,not need locking !!!");
        lastBackgroundTime = 0;
    }
    private void checkPageLock(Activity activity)
    {
        Application application = getInstance();
        VerifiedPageHelper.getInstance().checkVerified(application, new DeviceTaskCallback()
        {
            @Override
            public void onStart() {
            }

            @Override
            public void onStop()
            {
                // The callback's onStop starts gesture verification and its onRelease starts
                // fingerprint verification, each from the activity that came to the front; onStart
                // does nothing.
                SafeProtectManager.getInstance().launchGestureVerify(null,activity);
            }

            @Override
            public void onRelease()
            {
                SafeProtectManager.getInstance().launchFingerprintVerify(null,activity);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // getResources is called here for its side effect: it applies the font-scale reset before
        // the superclass handles the new configuration.
        if (newConfig.fontScale != 1)//非默认值
        {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();

        // Stored first so that code reached during initialization can already use getInstance.
        instance = this;

        // Registered before any further setup so that every activity created from then on is
        // counted and bound.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());

        //初始化组件
        initComponents();

        // The init tasks are dispatched only after initComponents has finished its synchronous
        // setup.
        initializer = new ServiceContractManager(this);

        initializer.addListener(new ConfigInitTask())
                .addListener(new CoreServiceInitTask())
                .addListener(new ComponentInitTask())
                .addListener(new BuglyInitTask())
                .addListener(new UbaInitTask())
                .addListener(new AnrWatchTask())
                .addListener(new PlatformInitTask())
                .addListener(new BlacklistInitialTask())
                .addListener(new GrsInitTask())
                .dispatchInitialize();
    }

    /**
     * Synchronous setup in a fixed order. AppContextHolder comes first because initNetwork reads
     * its context, and HCLog is initialized before initHmsLogger, whose logger forwards to HCLog.
     */
    private void initComponents()
    {
        //AppContextHolder初始化
        AppContextHolder.getInstance().init(this);
        //HCLog初始化
        HCLog.initLog(this);
        // HmsLogger
        initHmsLogger();
        // Debug logging follows the build type reported by BuildUtil.
        HCLog.setDebugModel(BuildUtil.isDebug());
        new LauncherDurationTask().init(this);
        CloudConfig.getInstance().loadConfig(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        ConsoleConfigManager.getInstance().reset();
        //ToastUtils初始化
        ToastUtils.init(this);

        //强制使中文简体
        Resources resources = getResources();

        DisplayMetrics dm = resources.getDisplayMetrics();

        Configuration config = resources.getConfiguration();

        // Forces Simplified Chinese, both on the app resources and as the JVM default locale,
        // whatever the device language is.
        config.locale = Locale.SIMPLIFIED_CHINESE;
        resources.updateConfiguration(config, dm);
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);

        DatabaseManager.getInstance().initDb(this, "database.xml");
        ImageLoaderUtil.init(this);
        disableFileExposure();
        DeviceInfoManager.init(this);
        initNetwork();
        ActivityTaskStack.init(this);
        Router.getInstance().setGlobalInterceptor(new AppRouterInterceptor());
    }

    /**
     * Builds one NetworkConfig and registers it with NetworkConfigManager. The app server URL
     * field is filled from SessionState's token, and the SDK mode string is "debug" or "release"
     * according to BuildUtil.
     */
    private void initNetwork()
    {
        HCLog.i("MainApplication", "init network");
        NetworkConfig config = new NetworkConfig();

        config.setApplicationContext(AppContextHolder.getInstance().getContext());
        config.setAppServerUrl(SessionState.getInstance().getToken());
        config.setSdkMode(BuildUtil.isDebug() ? "debug" : "release");

        // The four interceptors are handed over as a list in this order, together with
        // RequestBodyGenerator for request bodies.
        List<Interceptor> interceptorList = new ArrayList<>();
        interceptorList.add(new CommonRequestInterceptor());
        interceptorList.add(new HttpExceptionInterceptor());
        interceptorList.add(new IamFailureInterceptor());
        interceptorList.add(new ResponsePretreatInterceptor());
        config.setInterceptorList(interceptorList);
        config.setBodyGenerator(new RequestBodyGenerator());

        NetworkConfigManager.getInstance().setConfig(config);
    }

    private void disableFileExposure()
    {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    /**
     * Routes each HMS SDK log level (d, e, i, w) into HCLog under one fixed tag and keeps the
     * SDK's own tag in the message; for example, tag "X" with message "m" becomes "TAG = X ||
     * message = m".
     */
    private void initHmsLogger() {
        HMSLog.setExtLogger(new HMSExtLogger() {
            @Override
            public void d(String tag, String message) {
                HCLog.d("AccountPickerSdkLog", "TAG = " + tag + " || message = " + message);
            }

            @Override
            public void e(String tag, String message) {
                HCLog.e("AccountPickerSdkLog", "TAG = " + tag + " || message = " + message);
            }

            @Override
            public void i(String tag, String message) {
                HCLog.i("AccountPickerSdkLog", "TAG = " + tag + " || message = " + message);
            }

            @Override
            public void w(String tag, String message) {
                HCLog.w("AccountPickerSdkLog", "TAG = " + tag + " || message = " + message);
            }
        }, true);
    }


    /**
     * A single instance receives the lifecycle events of all activities; it changes
     * MainApplication's resumeActivityCount and lastBackgroundTime and binds micro-application
     * activities.
     */
    class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks
    {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState)
        {
            ActivityCreateHandler.onActivityCreated(activity);
            ActivityStack.getInstance().addActivity(activity);
            // MainActivity is tracked in ActivityStack but never bound to a micro application.
            if (activity instanceof MainActivity){
                return;
            }

            MicroApplication microApplication = MicroAppManager.getInstance().getCurrentApplication();
            if (microApplication == null)
            {
                return;
            }

            // 绑定
            boolean isHCActivity = activity instanceof HCActivity;
            HCLog.i("MainApplication", "onActivityCreated | isHCActivity = " + isHCActivity);
            if (!isHCActivity)
            {
                return;
            }

            // The list is created lazily as a CopyOnWriteArrayList, so iterating it while
            // activities are added or removed does not throw.
            List<Activity> activities = microApplication.activities;
            if (activities == null)
            {
                activities = new CopyOnWriteArrayList<>();
                microApplication.activities = activities;
            }
            activities.add(activity);
            HCActivity hcActivity = (HCActivity) activity;
            // This back reference is what onActivityDestroyed reads to find the application to
            // unbind from.
            hcActivity.setMicroApplication(microApplication);

            HCLog.i("MainApplication", "onActivityCreated | activities.size = " + activities.size());
        }

        @Override
        public void onActivityDestroyed(Activity activity)
        {
            ActivityStack.getInstance().removeActivity(activity);
            boolean isHCActivity = activity instanceof HCActivity;
            HCLog.i("MainApplication", "onActivityDestroyed | isHCActivity = " + isHCActivity);
            // Only HCActivity instances carry a micro application; any other activity returns
            // after leaving ActivityStack.
            MicroApplication microApplication = null;
            if (isHCActivity)
            {
                HCActivity hcActivity = (HCActivity) activity;
                microApplication = hcActivity.getMicroApplication();
            }
            if (microApplication == null)
            {
                return;
            }

            // 解绑
            List<Activity> activities = microApplication.activities;
            // A missing or already empty list still exits the micro application, so it is closed
            // even if the destroyed activity was never recorded.
            if (activities == null || activities.isEmpty())
            {
                MicroAppManager.getInstance().exitApplication(microApplication, false);

                return;
            }

            activities.remove(activity);
            HCLog.i("MainApplication", "onActivityDestroyed | activities.size = " + activities.size());

            // Exit happens only when this removal empties the list; for example, with two bound
            // activities the first destroy leaves one and keeps the application.
            if (activities.isEmpty()) {
                MicroAppManager.getInstance().exitApplication(microApplication, false);
            }
        }

        @Override
        public void onActivityStarted(Activity activity)
        {
            HCLog.i("MainApplication", activity + " onActivityStarted | resumeActivityCount = " + resumeActivityCount);
            SafeProtectManager.getInstance().onActivityStarted(activity);

            // Trace: a cold start goes -100 → 0 → 1; a stop brings it to 0 and stamps the
            // background time; the next start sees 0, runs dealWithPageToFront and goes to 1.
            // Moving between two activities starts the new one before the old one stops, so the
            // count goes 1 → 2 → 1 and never reaches 0.
            if (resumeActivityCount == -100)
            {
                // 冷启动标志
                resumeActivityCount = 0;
            }
            else if (resumeActivityCount == 0)
            {
                // 若是第一个页面被启动，则由后台退到前台
                dealWithPageToFront(activity);
            }

            ++resumeActivityCount;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            HCLog.i("MainApplication", activity + " onActivityStopped | resumeActivityCount = " + resumeActivityCount);

            // Reaching 0 means no activity is started; the timestamp is read by
            // dealWithPageToFront on the next start.
            --resumeActivityCount;
            if (resumeActivityCount == 0)
            {
                // 从前台退到后台，记录离开前台的时间
                lastBackgroundTime = System.currentTimeMillis();

                ListenerRegistry2.getInstance().dispatchUpdate("appForeBack", "0");
            }
        }

        /**
         * The paused, resumed and save-state events are not used; the counter is driven by started
         * and stopped events only.
         */
        @Override
        public void onActivityPaused(Activity activity)
        {
        }

        @Override
        public void onActivityResumed(Activity activity)
        {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState)
        {
        }
    }
}
