/*
 * Handles taps on push notifications: onReceive reads the serialized notice from the noticeValue
 * extra and passes it to launchApplication. That method builds a router URL naming the target app.
 * When the app is running and safe protection is off, the URL goes to the in-app router; otherwise
 * the launcher activity is opened with the URL as its data.
 */
package com.ralrerel.hcmessage.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.hcmobileframework.commonmodel.HCPushNoticeValue;

import unnamed.ActivityUtils2;
import unnamed.Router;
import unnamed.SafeProtectManager;
import unnamed.StringUtils;

public class PushNotificationClickReceiver extends BroadcastReceiver {
    public void launchApplication(Context context, HCPushNoticeValue noticeValue) {
        HCLog.i("PushNotificationClickReceiver", "launchApplication, start launch Application");
        boolean isAppRunning = DeviceUtils.isAppRunning(context);
        HCLog.d("PushNotificationClickReceiver" , "isAppRunning = " + isAppRunning);

        if (noticeValue == null) {
            return;
        }
        String url = buildRouteUrl(noticeValue);
        if (url == null) {
            return;
        }
        // Safe protection takes priority over the running check, so even a running app goes
        // through the launcher.
        if (SafeProtectManager.getInstance().isSafeProtectEnabled()) {
            openLauncher(context, url);
            return;
        }
        if (isAppRunning) {
            launchAppFromUrl(url);
        } else {
            openLauncher(context, url);
        }
    }

    public final String buildRouteUrl(HCPushNoticeValue noticeValue) {
        String appId = noticeValue.getAppId();
        String subCategoryId = noticeValue.getSubCategoryId();

        // Without an explicit appId, derive it from the notice's sub category
        if (StringUtils.isEmpty(appId)) {
            // A null subCategoryId maps to the empty string and falls to default, because a switch
            // on a null String throws.
            switch (subCategoryId == null ? "" : subCategoryId) {
                case "201":
                case "203":
                    appId = "account";
                    break;
                case "302":
                    appId = "accountRelate";
                    break;
                case "502":
                    appId = "workOrder";
                    break;
                default:
                    break;
            }
        }

        if (StringUtils.isEmpty(appId)) {
            return null;
        }

        return "hwcloudandroid://router/push?appId=" + appId;
    }

    public final void openLauncher(Context context, String url) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setClassName(context, "com.ralrerel.hclauncher.HCLauncherActivity");
        // NEW_TASK is required because the context may not be an activity, as with a receiver's
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils2.safeStartActivity(context, intent);
    }

    public final void launchAppFromUrl(String url) {
        // The URL is converted to the application center's pull-up scheme before the router opens
        // it.
        String product = HCApplicationCenter.getInstance().generatePullUpScheme(url);
        Router.getInstance().openUrl(product);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        HCPushNoticeValue noticeValue = (HCPushNoticeValue) intent.getSerializableExtra("noticeValue");
        if (noticeValue == null) {
            return;
        }
        launchApplication(context, noticeValue);
    }
}
