/*
 * A stand-in for the crash-reporting SDK's entry point. The SDK reports crashes to its vendor's
 * servers, an outside service that is not rebuilt here: this keeps the settings the app hands in
 * and reports nothing, so crashes stay with the host's own handler.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public final class CrashReport {
    private CrashReport() {
    }

    /**
     * The settings of the reporter.
     */
    public static class UserStrategy {
        private boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        Log.i("CrashReport", "crash reporter stand-in: app " + appId + ", debug " + debug + ", upload from this process "
            + strategy.uploadProcess);
    }
}
