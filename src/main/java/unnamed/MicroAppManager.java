/*
 * Keeps a stack of micro-applications, launches them as Android activities and tears them down,
 * routing lifecycle calls through each app's delegate and broadcasting events through
 * ListenerRegistry2. A start goes from startApplicationWithMode to startApplicationInternal (find
 * or create the app), then to startApplication (delegate veto and clear-top restart), then to
 * doStartApplication on the UI thread. That last step either pushes a new app or resumes one
 * already in the stack by exiting every app above it. Exits run through
 * exitApplicationWithOptions, doExitApplication, terminateApplication and
 * cleanupExitedApplication. While a resume unwinds the stack, new starts are queued and replayed
 * once the app just above the resumed one has exited.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.microapp.HCMicroApplicationLaunchMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class MicroAppManager {

    private static final String TAG = "HCMicroApplicationManager";

    /**
     * Taken from MicroAppFactory's singleton; createApplicationForAppId builds new apps through
     * it.
     */
    public final MicroAppFactory appFactory;

    /**
     * Launch order with the top of the stack at the end. Being copy-on-write, iteration in
     * exitAllApplications walks a snapshot while exits remove entries.
     */
    public final List<MicroApplication> applicationStack = new CopyOnWriteArrayList<>();

    /**
     * Apps on their way out. findOrCreateApplication skips them so an exiting app is not handed
     * out again; cleanupExitedApplication removes them.
     */
    public final List<MicroApplication> hiddenApps = new ArrayList<>();

    /**
     * New-app starts that arrived while appSwitching was set; they are launched and cleared when
     * the app flagged in resumedAppFlags exits.
     */
    public final List<MicroAppLaunchRequest> pendingStartRequests = new ArrayList<>();

    /**
     * recordHiddenApplication never adds this app to hiddenApps.
     */
    public MicroApplication rootApp;

    /**
     * Maps appId to "true" for the app sitting directly above a resumed app; that app's exit ends
     * the switch and drains pendingStartRequests.
     */
    public final Map<String, String> resumedAppFlags = new HashMap<>();

    /**
     * Maps appId to "true" for apps exited explicitly, which lets doExitApplication remove them
     * even when they are not on top.
     */
    public final Map<String, String> forceExitFlags = new HashMap<>();

    /**
     * Set by handleResumeApplication when apps above the resumed one must close; while true,
     * startNewApplication queues starts instead of pushing.
     */
    public boolean appSwitching = false;

    /**
     * Static monitor for stack reads and for the resume, exit and push sections; Java monitors are
     * reentrant, so the exits nested inside handleResumeApplication can take it again.
     */
    public static final Object lock = new Object();

    public static MicroAppManager instance;

    /**
     * Lazily creates the shared manager; the method is synchronized so concurrent first calls
     * through it build one instance.
     */
    public static synchronized MicroAppManager getInstance() {
        if (instance == null)
            instance = new MicroAppManager();
        return instance;
    }

    /**
     * Registers for the memory-warning and force-kill events and forwards their string payloads to
     * onMemoryWarning and onForceKill.
     */
    public MicroAppManager() {
        appFactory = MicroAppFactory.getInstance();

        ListenerRegistry2.getInstance().addListener("applicationsDidReceiveMemoryWarning",
                new EventListener() {
                    @Override
                    public void update(String value) {
                        onMemoryWarning(value);
                    }
                });
        ListenerRegistry2.getInstance().addListener("forceKillKeepAlive",
                new EventListener() {
                    @Override
                    public void update(String value) {
                        onForceKill(value);
                    }
                });
    }

    /**
     * Picks pushWithAnimation or pushNoAnimation from the flag and starts without clear-top; an
     * empty appId returns false.
     */
    public boolean startApplicationAnimated(String appId, Map<String, String> params, boolean animated) {
        if (StringUtils.isEmpty(appId)) {
            HCLog.w(TAG, "startApplication with animated | appId is empty!");
            return false;
        }

        HCMicroApplicationLaunchMode launchMode = animated ? HCMicroApplicationLaunchMode.pushWithAnimation : HCMicroApplicationLaunchMode.pushNoAnimation;
        return startApplicationWithMode(appId, params, launchMode);
    }

    /**
     * Gets an existing or newly created app and hands it to startApplication; false when neither
     * exists.
     */
    public boolean startApplicationInternal(String appId, Map<String, String> params, boolean isClearTop, HCMicroApplicationLaunchMode launchMode) {
        MicroApplication application = findOrCreateApplication(appId, params, true);

        if (application == null) {
            HCLog.w(TAG, "startApplication | microApplication is null!");
            return false;
        }
        return startApplication(application, params, isClearTop, launchMode);
    }

    /**
     * Scans from the top, so the most recent non-hidden instance with a matching appId wins and is
     * returned without any event. Otherwise, with createIfNotExist, it builds one and dispatches
     * applicationDidCreate, or applicationDoesNotFound when the factory returns null. The created
     * app is not pushed here; startNewApplication does that.
     */
    public MicroApplication findOrCreateApplication(String appId, Map<String, String> parameters, boolean createIfNotExist) {
        HCLog.i(TAG, "applicationForAppId | appId = " + appId + ", createIfNotExist = " + createIfNotExist);

        MicroApplication microApp = null;
        int idx = applicationStack.size() - 1;

        HCLog.d(TAG, "applicationForAppId | applicationStack.size - 1 = " + idx);

        while (idx >= 0) {
            MicroApplication item = applicationStack.get(idx);
            String tempAppId = item.appId;

            HCLog.d(TAG, "applicationForAppId | tempAppId = " + tempAppId);

            if (tempAppId.equals(appId)) {
                // A hidden match is mid-exit, so it is passed over and the search continues
                // downward.
                if (!hiddenApps.contains(item)) {
                    return item;
                }
            }
            --idx;
        }

        if (microApp == null && createIfNotExist) {
            microApp = createApplicationForAppId(appId, parameters);
        }

        if (microApp != null) {
            ListenerRegistry2.getInstance().dispatchUpdate("applicationDidCreate", appId);
        } else {
            if (createIfNotExist) {
                ListenerRegistry2.getInstance().dispatchUpdate("applicationDoesNotFound", appId);
            }
        }

        return microApp;
    }

    /**
     * The delegate's onCreate runs right after the factory builds the app, before any launch
     * callback.
     */
    public final MicroApplication createApplicationForAppId(String appId, Map<String, String> parameters) {
        HCLog.d(TAG, "createApplicationForAppId | appId = " + appId);
        MicroApplication microApp = appFactory.createWithAppId(appId, parameters);
        if (microApp != null) {
            microApp.delegate.onCreate(microApp);
        }
        return microApp;
    }

    /**
     * Top of the stack, or null when empty; getPreviousApplication returns the one below it, or
     * null with fewer than two apps.
     */
    public MicroApplication getCurrentApplication() {
        synchronized (lock) {
            return applicationStack.size() > 0 ? applicationStack.get(applicationStack.size() - 1) : null;
        }

    }

    public MicroApplication getPreviousApplication() {
        synchronized (lock) {
            return applicationStack.size() > 1 ? applicationStack.get(applicationStack.size() - 2) : null;
        }
    }

    public final void recordHiddenApplication(MicroApplication app) {
        if (applicationStack.contains(app)) {
            if (rootApp != app) {
                hiddenApps.add(app);
            }
        }
    }

    /**
     * The index must be within the stack; the app there goes through the normal hide-then-exit
     * path.
     */
    public final void exitApplicationAt(int index, boolean animated, Map<String, String> options) {
        exitApplicationWithOptions(applicationStack.get(index), animated, options);
    }

    /**
     * Compares by identity from the top, returning the highest index holding that object, or -1
     * when absent.
     */
    public final int findApplicationIndex(MicroApplication app) {

        int i;
        synchronized (lock) {
            for (i = applicationStack.size() - 1; i >= 0; --i) {
                if (applicationStack.get(i) == app)
                    return i;
            }
            i = -1;
        }

        return i;
    }

    /**
     * Resumes an app already in the stack at index. Apps above index+1 are exited top-down. The
     * app at index+1 is then flagged and exited, animated when closePreApp is set. Last, the
     * resumed app's activity starts with onResume. Example: stack [A,B,C,D], resume A at 0. The
     * loop exits D, then C, and numberOfApps drops from 4 to 2. Since 0 equals 2-2, B is flagged
     * and exited.
     */
    public final boolean handleResumeApplication(MicroApplication application, Map<String, String> parameters, HCMicroApplicationLaunchMode launchMode,
                                                 int index, boolean closePreApp) {
        synchronized (lock) {
            // Resuming anything below the top means apps will be closed, so new starts queue until
            // the flagged app's exit clears this.
            if (index < applicationStack.size() - 1)
                appSwitching = true;

            Map<String, String> options = new HashMap<>();
            // Stops cleanupExitedApplication from calling onLaunch on each new top during the
            // unwind; the resumed app already got onLaunch just below.
            options.put("noLifecycleCallback", "true");

            application.delegate.onLaunch(application, parameters);

            int numberOfApps = applicationStack.size();

            HCLog.d(TAG, "handleResumeApplication | numberOfApps = " + numberOfApps);
            // Exits go top-down because doExitApplication refuses an app that is neither on top
            // nor force-flagged.
            if (index < numberOfApps - 2) {
                for (int i = applicationStack.size() - 1; i > index + 1; i--) {
                    exitApplicationAt(i, false, options);
                    numberOfApps--;
                }
            }

            // Also reached directly when index is one below the top, e.g. index 1 in a stack of 3.
            // When index is the top itself, nothing is exited and appSwitching stays false.
            if (index == numberOfApps - 2) {
                MicroApplication cacheApplication = applicationStack.get(index + 1);
                resumedAppFlags.put(cacheApplication.appId, "true");
                exitApplicationAt(index + 1, closePreApp, options);
            }


            return handleStartActivity(application, parameters, launchMode, false);
        }
    }

    /**
     * exitApplication force-flags each app, so even lower apps pass doExitApplication's check; the
     * snapshot iterator reaches every app bottom-up as they are removed.
     */
    public void exitAllApplications() {
        for (MicroApplication microApplication : applicationStack) {
            exitApplication(microApplication, false);
        }
    }

    /**
     * The force flag lets doExitApplication accept the app even when it is not on top; null is
     * logged and ignored.
     */
    public void exitApplication(MicroApplication application, boolean animated) {
        if (application == null) {
            HCLog.e(TAG, "exitApplication | app is empty");
            return;
        }

        HCLog.d(TAG, "exitApplication | appId = " + application.appId);
        if (forceExitFlags != null) {
            forceExitFlags.put(application.appId, "true");
        }

        exitApplicationWithOptions(application, animated, null);
    }

    /**
     * The app is recorded as hidden first so lookups stop returning it before the exit runs.
     */
    public void exitApplicationWithOptions(MicroApplication application, boolean animated, Map<String, String> options) {

        HCLog.d(TAG, "exitApplication with options");

        recordHiddenApplication(application);
        doExitApplication(application, animated, options);
    }

    /**
     * Same as exitApplication applied to the top app; does nothing on an empty stack.
     */
    public void exitCurApplication(boolean animated) {
        MicroApplication application = getCurrentApplication();
        if (application == null) {
            HCLog.e(TAG, "exitCurApplication | app is empty");
            return;
        }

        HCLog.d(TAG, "exitCurApplication | appId = " + application.appId);
        if (forceExitFlags != null) {
            forceExitFlags.put(application.appId, "true");
        }

        exitApplicationWithOptions(application, animated, null);
    }

    /**
     * Refuses apps absent from the stack, and apps that are neither on top nor force-flagged. For
     * example, exiting B in [A,B,C] with no flag only logs. Everything runs under lock.
     */
    public final void doExitApplication(MicroApplication application, boolean animated, Map<String, String> options) {

        HCLog.d(TAG, "doExitApplication");

        synchronized (lock) {
            if (!applicationStack.contains(application)) {
                HCLog.e(TAG, "applicationStack has no this app!");
                return;
            }

            String appId = application.appId;
            HCLog.d(TAG, "doExitApplication | appId = " + appId);
            HCLog.d(TAG, "doExitApplication | forceAppKey = " + forceExitFlags);

            boolean isForceExitFlag = "true".equals(forceExitFlags.get(appId));
            // isLastApp also decides whether the new top gets onLaunch during cleanup.
            boolean isLastApp = applicationStack.get(applicationStack.size() - 1) == application;

            HCLog.d(TAG, "doExitApplication | isForceExitFlag = " + isForceExitFlag + ", isLastApp = " + isLastApp);

            if (!isLastApp && !isForceExitFlag) {
                HCLog.e(TAG, "doExitApplication | exit failed, reason：not lastApp & not Force exit");
                return;
            }

            // Termination and the applicationDidExit event happen while the app is still in the
            // stack; removal comes in cleanup.
            terminateApplication(application, animated);

            if (!StringUtils.isEmpty(appId))
                ListenerRegistry2.getInstance().dispatchUpdate("applicationDidExit", appId);

            cleanupExitedApplication(application, animated, options, isLastApp);
        }
    }

    /**
     * Dispatches applicationWillTerminate, then calls the delegate's onStop followed by onDestroy,
     * passing animated through.
     */
    public void terminateApplication(MicroApplication microApplication, boolean animated) {
        ListenerRegistry2.getInstance().dispatchUpdate("applicationWillTerminate", microApplication.appId);
        microApplication.delegate.onStop(microApplication);
        microApplication.delegate.onDestroy(microApplication, animated);
    }

    /**
     * Finishes each activity of the app that is neither destroyed nor finishing. The last one
     * finished, in list order, drives the exit animation. Then the app is dropped from the stack
     * and the hidden list.
     */
    public final void cleanupExitedApplication(MicroApplication application, boolean animated, Map<String, String> options, boolean isLastApp) {
        List<Activity> activities = application.activities;
        Activity lastActivity = null;

        if (activities != null && !activities.isEmpty()) {
            Iterator<Activity> it = activities.iterator();

            while (it.hasNext()) {
                Activity activity = it.next();
                if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                    activity.finish();
                    lastActivity = activity;
                }
            }

            if (animated) {
                ActivityUtils.exitAnimation(lastActivity);
            }
        }

        applicationStack.remove(application);
        hiddenApps.remove(application);

        // Only when the exited app was on top and the caller did not pass noLifecycleCallback does
        // the new top get onLaunch, with null parameters.
        if ((options == null || !"true".equals(options.get("noLifecycleCallback")))) {
            if (applicationStack.size() > 0 && isLastApp) {
                MicroApplication curApp = applicationStack.get(applicationStack.size() - 1);
                curApp.delegate.onLaunch(curApp, null);
            }
        }

        // The exit of the app above a resumed one ends the switch. appSwitching is cleared before
        // the queued requests launch, so the flag no longer holds them back.
        if ("true".equals(resumedAppFlags.get(application.appId))) {
            appSwitching = false;
            Iterator<MicroAppLaunchRequest> it = pendingStartRequests.iterator();
            while (it.hasNext()) {
                MicroAppLaunchRequest request = it.next();
                request.launch();
            }
            pendingStartRequests.clear();
        }
    }

    /**
     * Runs on the UI thread. A non-null launch mode from the delegate overrides the requested one
     * and is stored on the app.
     */
    public final boolean doStartApplication(MicroApplication microApplication, Map<String, String> parameters,
                                            HCMicroApplicationLaunchMode launchMode) {
        if (microApplication == null) {
            HCLog.w(TAG, "doStartApplication | microApplication is empty");
            return false;
        }
        HCLog.d(TAG, "doStartApplication | microApplication = " + microApplication.appId);

        HCMicroApplicationLaunchMode mode = microApplication.delegate.getLaunchMode(microApplication, parameters);
        if (mode == null) {
            mode = launchMode;
        }
        microApplication.launchMode = mode;

        int index = findApplicationIndex(microApplication);
        HCLog.d(TAG, "doStartApplication | findApp index = " + index);

        // Becomes closePreApp, so the app exited just above a resumed one animates only in
        // pushWithAnimation mode.
        boolean pushWithAnimation = mode == HCMicroApplicationLaunchMode.pushWithAnimation;

        MicroApplication curApp = getCurrentApplication();

        // Not yet in the stack: start it as a new app, otherwise resume it
        if (index == -1) {
            return startNewApplication(microApplication, parameters, mode, curApp);
        } else {
            return handleResumeApplication(microApplication, parameters, mode, index, pushWithAnimation);
        }
    }

    /**
     * Starts the app's activity from the current top activity, copying parameters into String
     * extras. Returns true on every path, even when the class is null or the launch throws. With
     * no top activity it returns before any delegate callback. Launch modes other than the two
     * push modes start no activity but still reach the callback below.
     */
    public final boolean handleStartActivity(MicroApplication microApplication, Map<String, String> parameters,
                                             HCMicroApplicationLaunchMode resolvedLaunchMode, boolean isNewStart) {
        Class appActivityClass = microApplication.resolveActivityClass();
        HCLog.d(TAG, "handleStartActivity ");

        if (appActivityClass != null) {
            Activity currentActivity = ActivityStack.getInstance().getTopActivity();
            if (currentActivity == null)
                return true;
            Intent intent = new Intent(currentActivity, appActivityClass);
            Bundle bundle = new Bundle();
            if (parameters != null && !parameters.isEmpty()) {
                for (Map.Entry<String, String> entry : parameters.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
            }
            intent.putExtras(bundle);
            // Apps of supported types get their own document task, giving a separate recents entry
            // per launch.
            boolean isMultiTaskApp = SupportedTypes.isSupportedType(microApplication.appId);
            HCLog.d(TAG, "handleStartActivity | isMultiTaskApp = " + isMultiTaskApp);
            if (isMultiTaskApp) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            }
            try {
                if (resolvedLaunchMode == HCMicroApplicationLaunchMode.pushWithAnimation) {
                    currentActivity.startActivity(intent);
                    ActivityUtils.enterAnimation(currentActivity);
                } else if (resolvedLaunchMode == HCMicroApplicationLaunchMode.pushNoAnimation) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    currentActivity.startActivity(intent);
                }
            } catch (ActivityNotFoundException e) {
                HCLog.e(TAG, "handleStartActivity occurs exception!");
            }
        }

        // New starts end with onSetVisible; resumes end with onResume.
        if (isNewStart) {
            microApplication.delegate.onSetVisible(microApplication);
        } else {
            microApplication.delegate.onResume(microApplication, parameters);
        }

        return true;
    }

    /**
     * While a switch is in progress, the request is queued and true is returned without launching.
     * Otherwise the app is pushed, gets onLaunch, and the previous top gets onStop. An app with
     * appId "galaxy" is launched but never enters the stack.
     */
    public final boolean startNewApplication(MicroApplication microApplication, Map<String, String> parameters,
                                             HCMicroApplicationLaunchMode launchMode, MicroApplication currentApp) {
        HCLog.d(TAG, "doStartApplication | existingAppFlag = " + appSwitching);
        if (appSwitching) {
            MicroAppLaunchRequest request = new MicroAppLaunchRequest();
            request.appId = microApplication.appId;
            request.params = parameters;
            request.launchMode = launchMode;
            pendingStartRequests.add(request);
            return true;
        }

        synchronized (lock) {
            //是否galaxy判断
            if (!"galaxy".equals(microApplication.appId)) {
                applicationStack.add(microApplication);
            }
        }

        // The new app gets onLaunch before the previous top gets onStop.
        microApplication.delegate.onLaunch(microApplication, parameters);

        if (currentApp != null) {
            currentApp.delegate.onStop(currentApp);
        }

        return handleStartActivity(microApplication, parameters, launchMode, true);
    }

    public boolean startApplicationWithMode(String appId, Map<String, String> params, HCMicroApplicationLaunchMode launchMode) {
        if (StringUtils.isEmpty(appId)) {
            HCLog.w(TAG, "startApplication with launchMode | appId is empty!");
            return false;
        }

        return startApplicationInternal(appId, params, false, launchMode);
    }

    /**
     * Stores the mode and clear-top on the app and lets the delegate's canLaunch veto; a null
     * delegate also returns false. A true result only means the start was posted, not that it
     * succeeded.
     */
    public boolean startApplication(MicroApplication microApplication, Map<String, String> parameters,
                                    boolean isClearTop, HCMicroApplicationLaunchMode launchMode) {

        HCLog.d(TAG, "startApplication");

        microApplication.launchMode = launchMode;
        microApplication.appClearTop = isClearTop;

        MicroAppLifecycle appDelegate = microApplication.delegate;
        boolean shouldStart;
        if (appDelegate == null) {
            HCLog.w(TAG, "startApplication | App delegate is null!");
            return false;
        }

        shouldStart = appDelegate.canLaunch(microApplication, parameters, launchMode);

        HCLog.i(TAG, "startApplication | shouldStart = " + shouldStart);

        if (!shouldStart) {
            return false;
        }
        boolean findApp = findApplicationIndex(microApplication) != -1;
        boolean isCurrentApp = microApplication == getCurrentApplication();

        HCLog.i(TAG, "startApplication | appClearTop = " + isClearTop + ", findApp = " + findApp +
                ", isCurrentApp = " + isCurrentApp);

        //需要清除栈顶，且有找到重复的，且不是当前的，退出该应用，再进入
        if (isClearTop && findApp && !isCurrentApp) {
            // After this forced exit the app is no longer in the stack, so the recursive call
            // finds it absent and goes straight to the UI-thread start.
            exitApplication(microApplication, false);
            return startApplication(microApplication, parameters, true, launchMode);
        }

        // doStartApplication runs later on the UI thread, so its boolean never reaches the caller.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doStartApplication(microApplication, parameters, launchMode);
            }
        });

        return true;
    }

    public final void onMemoryWarning(String value) {

    }

    public final void onForceKill(String value) {

    }
}
