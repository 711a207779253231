/*
 * Sends one analytics event through BiReporter, but only after reflection finds both the analytics
 * SDK classes and the GRS SDK classes; if either lookup fails, the method logs and returns without
 * reporting. Whether the event goes out then depends on the region and on the secure setting
 * hw_app_analytics_state. In the China region every event is reported, but the transaction id is
 * blanked unless the setting is 1. Elsewhere an event is reported only when the setting is 1.
 * Device id, device type and trusted packages come from DeviceInfoUtils on first need and are kept
 * in static fields for later reports.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Bi report utils
 *
 */
public class BiReportUtils {

    /**
     * Cached result of DeviceInfoUtils.getTrustedPackages; it is fetched again while it is null or
     * has no entries.
     */
    public static String[] trustedPackages;
    /**
     * Cached device type and id; each is looked up again on any call that finds it null or empty,
     * so an empty lookup result is retried next time.
     */
    public static String deviceType;
    public static String deviceId;

    /**
     * report bi report data
     *
     * @param context   Context
     * @param eventId   eventId
     * @param errorCode errorCode
     * @param msg       msg
     * @param trans_id  trans_id
     * @param api_name  api_name
     * @param uid       uid
     */
    public static void reportEvent(Context context, int eventId, int errorCode, String msg,
                                   String trans_id, String api_name, String uid) {
        String exceptionMsg = "HiAnalytics SDK is not dependent";
        try {
            ReflectUtil.findClass("com.huawei.hianalytics.process.HiAnalyticsConfig");
            ReflectUtil.findClass("com.huawei.hianalytics.process.HiAnalyticsInstance");
            // Reached only when both analytics classes were found, so a ClassNotFoundException in
            // the GRS block below logs the GRS message instead of the analytics one.
            exceptionMsg = "GRS SDK is not dependent";
        } catch (ClassNotFoundException e) {
            AccountPickerLog.e("ModuleBiReportUtils", exceptionMsg, true);
            return;
        } catch (Exception e) {
            AccountPickerLog.e("ModuleBiReportUtils", "HiAnalytics SDK Exception", true);
            return;
        }
        try {
            ReflectUtil.findClass("com.huawei.hms.framework.network.grs.GrsApi");
            ReflectUtil.findClass("com.huawei.hms.framework.network.grs.GrsApp");
        } catch (ClassNotFoundException e) {
            AccountPickerLog.e("ModuleBiReportUtils", exceptionMsg, true);
            return;
        } catch (Exception e) {
            AccountPickerLog.e("ModuleBiReportUtils", "HiAnalytics SDK Exception", true);
            return;
        }
        // The manager is initialised only after both class checks pass, and before either region
        // branch reports.
        BiReportManager.getInstance().init(context);
        String newMessage = "AndroidLiteSdk msg:" + msg;
        if (RegionUtils.isChinaRegion()) {
            //when the state is opened in China, trans_id is reported for statistics;
            //otherwise, trans_id is empty
            int state = Settings.Secure.getInt(context.getContentResolver(), "hw_app_analytics_state", 0);
            // An absent setting reads as the default 0, so the id is blanked unless the setting is
            // exactly 1; the event itself is still reported below.
            if (1 != state) {
                trans_id = "";
            }
            BiReporter.getInstance().report(
                    context, eventId, errorCode, newMessage, trans_id, api_name, uid, getDeviceId(context), getTrustedPackages(context),
                    SystemUtils.getEmuiVersion(), getDeviceType(context));

            AccountPickerLog.i("ModuleBiReportUtils",
                    "ChinaROM report(   eventId:" + eventId + "   error:" + errorCode
                            + "   msg:" + newMessage
                            + "   transId:" + trans_id
                            + "   apiName:" + api_name
                            + "   packageName:" + uid + getDeviceId(context)
                            + "   emuiVersion:" + SystemUtils.getEmuiVersion() + ")", false);

            AccountPickerLog.i("ModuleBiReportUtils", "ChinaROM report eventId:" + eventId, true);
        } else {
            int state = Settings.Secure.getInt(context.getContentResolver(), "hw_app_analytics_state", 0);
            // Outside the China region, any value other than 1, including an absent setting, skips
            // both the report and the logging.
            if (1 == state) {
                BiReporter.getInstance().report(
                        context, eventId, errorCode,
                        newMessage,
                        trans_id,
                        api_name,
                        uid,
                        getDeviceId(context),
                        getTrustedPackages(context),
                        SystemUtils.getEmuiVersion(),
                        getDeviceType(context));

                AccountPickerLog.i("ModuleBiReportUtils",
                        "report(   eventId:" + eventId + "   error:" + errorCode
                                + "   msg:" + newMessage
                                + "   transId:" + trans_id
                                + "   apiName:" + api_name
                                + "   packageName:" + uid + getDeviceId(context)
                                + "   emuiVersion:" + SystemUtils.getEmuiVersion() + ")", false);

                AccountPickerLog.i("ModuleBiReportUtils", "report eventId:" + eventId, true);
            }
        }
    }

    /**
     * Get device type
     *
     * @param context Context
     * @return String
     */
    public static String getDeviceType(Context context) {
        // TextUtils.isEmpty treats null and "" alike, so both trigger a fresh lookup.
        if (TextUtils.isEmpty(deviceType)) {
            deviceType = DeviceInfoUtils.getDeviceType(context);
        }
        return deviceType;
    }

    /**
     * Get device id
     *
     * @param context Context
     * @return String
     */
    public static String getDeviceId(Context context) {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfoUtils.getDeviceId(context);
        }
        return deviceId;
    }

    /**
     * Get trusted packages
     *
     * @param context Context
     * @return String[]
     */
    public static String[] getTrustedPackages(Context context) {
        if (trustedPackages == null || trustedPackages.length < 1) {
            trustedPackages = DeviceInfoUtils.getTrustedPackages(context);
        }
        return trustedPackages;
    }
}
