/*
 * Logs foreground and background transitions of the app as rows with a timestamp id and a flag, 0
 * for entering the foreground and 1 for leaving it. The application and context come from the
 * constructor; init only calls register, which installs one ActivityLifecycleTracker at most. The
 * tracker counts started activities and writes a row only when that count moves between 0 and 1,
 * so switching between the app's own activities writes nothing. The callbacks are never removed.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.lormenia.portalapp.riskcontrol.entity.AppWorkingTimeEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 记录app进入前台与退到后台的时间；
 */
public class AppWorkingTimeInfo implements PassiveDeviceInfo {
    private static final String NAME = "app_working_time";

    /**
     * Guards register so that repeated calls do not install a second tracker and double-count
     * activities.
     */
    private AtomicBoolean isRegistered = new AtomicBoolean(false);

    private Application application;

    private Context context;


    /**
     * These values, not the ones passed to init, are the ones used.
     */
    public AppWorkingTimeInfo(Application application, Context context) {
        this.application = application;
        this.context = context;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public DeviceInfoType getType() {
        return DeviceInfoType.PASSIVE;
    }

    @Override
    public void init(Application application, Context context) {
        // application已在构造方法中注入；
        register();
    }

    @Override
    public boolean register() {
        // Without an application there is nothing to register on, so this reports failure and
        // leaves isRegistered false.
        if (this.application == null) {
            return false;
        }
        // 已经注册过就不可以重复注册；
        if (isRegistered.compareAndSet(false, true)) {
            ActivityLifecycleTracker activityLifecycleTracker = new ActivityLifecycleTracker(context);
            this.application.registerActivityLifecycleCallbacks(activityLifecycleTracker);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void unregister() {
        // 生命周期回调注册后不注销；
    }

    @Override
    public void cleanExpiredData(Context context, long timestamp) {
        DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
        deviceInfoDatabase.getAppWorkingTimeDao().deleteExpired(timestamp);
    }

    public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
        public Context appContext;
        /**
         * Started-minus-stopped activity count. Example: A starts (0 to 1, flag 0 saved), B starts
         * (2), A stops (1), B stops (0, flag 1 saved).
         */
        public int activeCount = 0;

        public ActivityLifecycleTracker(Context context) {
            appContext = context;
        }
        public final void saveEvent(Context context, long timestamp, int flag) {
            AppWorkingTimeEntity appWorkingTimeEntity = new AppWorkingTimeEntity();
            // The event time in milliseconds is the row id.
            appWorkingTimeEntity.setId(timestamp);
            appWorkingTimeEntity.setFlag(flag);
            DeviceInfoDatabase deviceInfoDatabase = DeviceInfoDatabase.getDatabase(context);
            deviceInfoDatabase.getAppWorkingTimeDao().insert(appWorkingTimeEntity);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (activeCount == 0) {
                long timestamp = System.currentTimeMillis();
                // APP被激活时flag为0；
                saveEvent(appContext, timestamp, 0);
            }
            // Incremented after the check, so only the first started activity triggers the save.
            activeCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            activeCount--;
            // Decremented before the check, so only the last stop writes the background row.
            if (activeCount == 0) {
                long timestamp = System.currentTimeMillis();
                // APP进入非激活状态时flag为1；
                saveEvent(appContext, timestamp, 1);
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }
}
