/*
 * Application initializer that starts the LauncherIntervalManager singleton when the application
 * initialises, and only writes a log line on uninitialisation; it keeps no state of its own.
 */
package unnamed;

import android.app.Application;

import com.lormenia.portalapp.log.HCLog;

/**
 * LauncherDurationTask类
 */
public class LauncherDurationTask implements ApplicationInitializer {

    /**
     * init
     */
    @Override
    public void init(Application context) {
        LauncherIntervalManager.getInstance().start();
    }

    /**
     * unInit
     */
    @Override
    public void unInit(Application context) {
        HCLog.i(TAG, "task unInit");
    }

    private static final String TAG = "LauncherDurationTask";
}
