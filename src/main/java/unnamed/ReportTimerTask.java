/*
 * A timer job that, on each run, starts a log report through EDataReporter only when DeviceUtils
 * reports a network connection; runs while offline do nothing.
 */
package unnamed;

import android.content.Context;

import com.lormenia.portalapp.foundation.DeviceUtils;

import java.util.TimerTask;

/**
 * 定时上报任务
 */
public class ReportTimerTask extends TimerTask {
    public Context context;

    /**
     * 构造函数
     *
     * @param context context
     */
    public ReportTimerTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        // Connectivity is checked again on every tick, so the first run after the network returns
        // attempts a report.
        if (isNetworkConnected()) {
            DbLog.log("ReportTask", "ReportTask, reportStart");
            // 网络链接时触发日志上报
            EDataReporter.reportStart();
        }
    }

    public final boolean isNetworkConnected() {
        return DeviceUtils.isNetworkConnect(context);
    }
}
