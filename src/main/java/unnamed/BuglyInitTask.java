/*
 * Starts the Bugly crash reporter. It takes the debug or the release app id from CloudConfig
 * according to BuildUtil.isDebug and turns on report upload only in the app's main process; unInit
 * only logs.
 */
package unnamed;

import android.app.Application;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;
import com.tencent.bugly.crashreport.CrashReport;

public class BuglyInitTask implements ApplicationInitializer {
    @Override
    public void init(final Application application) {
        HCLog.i("BuglyInitialTask", "bugly sdk init");
        String appId = CloudConfig.getInstance().getBuglyReleaseId();
        if (BuildUtil.isDebug()) {
            appId = CloudConfig.getInstance().getBuglyDebugId();
        }

        String processName = DeviceUtils.getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy builder = new CrashReport.UserStrategy(application);
        // A process name that cannot be read counts as the main process, so upload then stays
        // enabled.
        boolean isMainProcess = processName == null || processName.equals(application.getPackageName());

        builder.setUploadProcess(isMainProcess);
        CrashReport.initCrashReport(application, appId, BuildUtil.isDebug(), builder);
    }

    @Override
    public void unInit(Application application) {
        HCLog.i("BuglyInitialTask", "bugly sdk has no unInit method");
    }
}
