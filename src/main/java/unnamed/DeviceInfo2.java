package unnamed;

import android.app.Activity;

import com.huawei.edata.config.SDKConstant;
import com.lormenia.portalapp.uba.UBAStatManager;

import java.util.TimeZone;
import java.util.UUID;

/**
 * Device and page facts the edata SDK puts into its entries.
 */
public final class DeviceInfo2 {
    private DeviceInfo2() {
    }

    public static String newSessionId() {
        return UUID.randomUUID().toString();
    }

    public static String getDeviceId() {
        return UBAStatManager.getInstance().getDeviceId();
    }

    /**
     * The page now shown: the simple class name of the top activity, "" when there is none.
     */
    public static String getPageName() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        return activity == null ? "" : activity.getClass().getSimpleName();
    }

    /**
     * The device's time zone, e.g. "Asia/Shanghai".
     */
    public static String getZone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * The report type of an upload URL (ReportType.PAGE or EVENT).
     */
    public static int getReportType(String url) {
        if (ReportType.EVENT.equals(url)) {
            return SDKConstant.ReportType.EventInfo.getValue();
        }
        if (ReportType.PAGE.equals(url)) {
            return SDKConstant.ReportType.RunInfo.getValue();
        }
        return SDKConstant.ReportType.BaseInfo.getValue();
    }
}
