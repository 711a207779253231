/*
 * Watches the main looper for blocks once the application starts, and reports each block as a
 * performance event. The listener given to MainLooperMonitor calls uploadPerformanceLog. That
 * method reads the top activity from ActivityStack and labels the event by the native page's class
 * name or by the hybrid page's request URL. It then sends the event through UBAStatManager. unInit
 * only writes a log line.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.uba.UBAStatManager;
import com.ralrerel.hcgalaxy.jsbridge.model.GHConfigModel;
import com.ralrerel.hcmobileframework.activity.HCActivity;

public class AnrWatchTask implements ApplicationInitializer {
    @Override
    public void init(Application application) {
        new MainLooperMonitor().setBlockListener(performanceLog -> uploadPerformanceLog(performanceLog)).start();
    }

    @Override
    public void unInit(Application application) {
        HCLog.i("AnrWatchTask", "AnrWatchTask.unInit!!!!!!");
    }


    public static void uploadPerformanceLog(BlockEvent performanceLog) {
        StatInfo statInfo = new StatInfo();
        statInfo.setCategory("performance");
        statInfo.setAction("monitoring");
        Activity topActivity = ActivityStack.getInstance().getTopActivity();

        // When there is no live top activity the event is dropped, so a block reported while no
        // page is showing is never sent.
        if (!ActivityUtils2.isActivityAlive(topActivity)) {
            return;
        }

        if (topActivity instanceof HCActivity) {
            // 原生页面
            HCActivity hcActivity = (HCActivity) topActivity;
            statInfo.setLabel(hcActivity.getClass().getSimpleName());
        }
        // This check is a separate if, not an else, so an activity that is both kinds gets the
        // class name as its label and the URL as its value.
        if (topActivity instanceof HybridPageHost) {
            // H5页面
            HybridPageHost galaxyActivity = (HybridPageHost) topActivity;
            GHConfigModel ghConfigModel = galaxyActivity.getGHConfigModel();
            // The label starts empty, so a hybrid page without a config model still sends an empty
            // value.
            String label = "";
            if (ghConfigModel != null) {
                label = ghConfigModel.getRequestURL();
            }
            if (StringUtils.isEmpty(label)) {
                // 显示空
                label = "";
            }

            statInfo.setValue(label);
        }
        //get stat instance
        UBAStatManager.getInstance().sendEvent(statInfo);

    }
}
