/*
 * Gives React Native JavaScript an exitApp action that ends the whole app. It finishes every
 * activity the process has open, then kills its own process and exits the JVM. The app keeps no
 * list of activities for this. Instead, closeAllActivities reads them by reflection from private
 * framework fields, walking from the Application to its loaded-APK object, then to the activity
 * thread, then to that thread's map of activity records. The module registers under the name
 * SystemModule.
 */
package com.ralrerel.hcreactcontainer.tools;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class SystemModule extends ReactContextBaseJavaModule {

    private static final String TAG = "SystemModule";

    public Context mContext;

    public SystemModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.mContext = reactContext;
    }

    @ReactMethod
    public void exitApp() {

        // Activities are finished before killProcess runs, and the Application is reached through
        // whichever activity is current.
        closeAllActivities(getCurrentActivity().getApplication());

        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    private void closeAllActivities(Application application) {
        try {
            // Each getDeclaredField names a private framework field. If one is absent, or a record
            // has no field named activity, the exception is caught and ignored, and exitApp still
            // kills the process.
            Field mLoadedApkField = Application.class.getDeclaredField("mLoadedApk");
            mLoadedApkField.setAccessible(true);
            Object mLoadedApk = mLoadedApkField.get(application);

            Field mActivityThreadField = mLoadedApk.getClass().getDeclaredField("mActivityThread");
            mActivityThreadField.setAccessible(true);
            Object mActivityThread = mActivityThreadField.get(mLoadedApk);

            Field mActivitiesField = mActivityThread.getClass().getDeclaredField("mActivities");
            mActivitiesField.setAccessible(true);
            Object mActivities = mActivitiesField.get(mActivityThread);

            // Only a Map is walked; each value is an activity record holding its Activity in a
            // field named activity.
            if (mActivities instanceof Map) {
                Map<Object, Object> activities = (Map<Object, Object>) mActivities;
                Set<Map.Entry<Object, Object>> entries = activities.entrySet();
                for (Iterator<Map.Entry<Object, Object>> iterator = entries.iterator(); iterator.hasNext(); ) {
                    Map.Entry<Object, Object> next = iterator.next();
                    Object activityRecord = next.getValue();

                    Field activityField = activityRecord.getClass().getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    activity.finish();
                }
            }

        } catch (Exception e) {

        }
    }

    @Override
    public String getName() {
        return TAG;
    }
}
