/*
 * Handles taps on push notifications. onReceive reads a PushNoticeVO from the noticeValue extra
 * and hands it to launchApplication. launchApplication turns the notice into a push router URL
 * with buildRouterUrl, then either opens that URL inside the running app through
 * HCApplicationCenter and Router, or starts the launcher activity with the URL as intent data. The
 * launcher path is taken when SafeProtectManager reports its mode enabled or when the app is not
 * in the foreground. A notice that yields no app ID is ignored.
 */
package com.ralrerel.hcmessage.adapters.outbound.adapter.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmessage.domain.model.vo.PushNoticeVO;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;

import unnamed.ActivityUtils2;
import unnamed.Router;
import unnamed.SafeProtectManager;
import unnamed.StringUtils;

/**
 * 推送消息的通知栏点击响应事件
 */
public class PushNotificationClickReceiver extends BroadcastReceiver {
    /**
     * onReceive
     *
     * @param context context
     * @param intent  intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        PushNoticeVO noticeValueVO = (PushNoticeVO) intent.getSerializableExtra("noticeValue");
        // A tap whose intent has no noticeValue extra does nothing.
        if (noticeValueVO == null) {
            return;
        }
        launchApplication(context, noticeValueVO);
    }

    /**
     * launchApplication
     *
     * @param context            context
     * @param pushNoticeValueVO  pushNoticeValueVO
     */
    public void launchApplication(Context context, PushNoticeVO pushNoticeValueVO) {
        HCLog.i("PushNotificationClickReceiver", "launchApplication, start launch Application");
        // The foreground state is read before the null check, but it only decides the route when
        // the protection mode is off.
        boolean isAppForeground = HCDeviceUtils.isAppForeground(context);
        if (null == pushNoticeValueVO) {
            return;
        }
        String routerUrl = buildRouterUrl(pushNoticeValueVO);
        if (routerUrl == null) {
            return;
        }
        // This check runs before the foreground check, so with the mode on the launcher is started
        // even when the app is already in front.
        if (SafeProtectManager.getInstance().isSafeProtectEnabled()) {
            startLauncherActivity(context, routerUrl);
            return;
        }
        if (isAppForeground) {
            openApplication(routerUrl);
        } else {
            startLauncherActivity(context, routerUrl);
        }
    }

    public final String buildRouterUrl(PushNoticeVO pushNoticeValueVO) {
        String appId = pushNoticeValueVO.getAppId();
        String subCategoryId = pushNoticeValueVO.getSubCategoryId();
        // An app ID is derived from the subcategory only when the notice carries none; for example
        // an empty appId with subCategoryId 203 becomes account, giving a URL ending in
        // appId=account&fromPage=notification.
        if (StringUtils.isEmpty(appId) && subCategoryId != null) {
            switch (subCategoryId) {
                case "302":
                    appId = "accountRelate";
                    break;
                case "201":
                case "203":
                    appId = "account";
                    break;
                case "502":
                    appId = "workOrder";
                    break;
                // An unlisted subcategory leaves appId empty, so the method returns null and the
                // tap is dropped.
                default:
                    break;
            }
        }
        if (StringUtils.isEmpty(appId)) {
            return null;
        }
        return "hwcloudandroid://router/push?appId=" + appId + "&fromPage=notification";
    }

    public final void startLauncherActivity(Context context, String routerUrl) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(routerUrl));
        // The launcher is addressed by class name rather than by a class reference, and NEW_TASK
        // is needed because a receiver's Context is not an activity.
        intent.setClassName(context, "com.ralrerel.hclauncher.HCLauncherActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils2.safeStartActivity(context, intent);
    }

    public final void openApplication(String routerUrl) {
        // The router URL is first converted into a pull-up scheme, and that scheme, not the raw
        // URL, is what Router opens.
        String scheme = HCApplicationCenter.getInstance().generatePullUpScheme(routerUrl);
        Router.getInstance().openUrl(scheme);
    }
}
