/*
 * Singleton helper for the main activity that handles links and schemes the app was opened with,
 * home-page adverts and notices, and logout. A pending scheme is carried as the region id in
 * ConsoleConfigManager: a routed channel or a valid pull-up URL is opened and the region id
 * cleared; with none, an advert scheme from the intent is tried, and failing that the advert
 * request and pop-up notice load run. handlePullUpScheme sets the activity's isForeground to false
 * before opening a URL, which later stops the notice from showing. Logout clears login state, then
 * either exits at once or after a confirm dialog.
 */
package com.ralrerel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lormenia.portalapp.foundation.DeviceUtils;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hchomepage.popupnotice.model.PopUpNoticeModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCAdvertModel;
import com.ralrerel.hcmobileframework.applicationcenter.HCApplicationCenter;
import com.ralrerel.ui.MainActivity;

import java.nio.charset.StandardCharsets;

import unnamed.ActivityStack;
import unnamed.ActivityUtils2;
import unnamed.AdvertUtil;
import unnamed.AlertDialogBuilder;
import unnamed.ApkFileUtils;
import unnamed.AppExitUtils;
import unnamed.CloudConfig;
import unnamed.ConsoleConfigManager;
import unnamed.ListenerRegistry2;
import unnamed.LoginHelper;
import unnamed.PopUpNoticeCallback;
import unnamed.PopUpNoticeLogic;
import unnamed.PopUpNoticeManager;
import unnamed.SchemeRouter;
import unnamed.StringUtils;
import unnamed.URLCoderUtils;
import unnamed.URLUtils;
import unnamed.Router;

public final class MainActivityManager {
    private static final String TAG = "MainActivityManager";

    /**
     * Set to true after the first advert request, so requestAdvertInfo runs once for this
     * instance.
     */
    public Boolean initialized = false;                //是否完成弹广告、活动通知的空间初始化

    //-- Singleton
    public MainActivityManager() {
    }

    public static MainActivityManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * The JVM creates INSTANCE when this holder class is first used, so it is built lazily on the
     * first getInstance call.
     */
    public static class SingletonHolder {
        public static final MainActivityManager INSTANCE = new MainActivityManager();
    }
    //-- /Singleton

    public void handlePullUpScheme(MainActivity activity) {
        HCLog.d(TAG, "handlePullUpScheme");
        // An empty region id means no scheme is pending.
        String regionId = ConsoleConfigManager.getInstance().getRegionId();

        //第一步：判断成功获得Region Id。
        //若无Region Id，继续识别是否为广告Scheme跳转
        if (StringUtils.isEmpty(regionId)) {
            handlePullUpSchemeFromAdvert(activity);
            return;
        }

        //第二步：判断是否为需限制场景Scheme跳转（RegionId被限制，但Scheme解析仍然成功）。
        if (SchemeRouter.getInstance().isRouterChannel(regionId)) {
            //解码
            String httpResult = URLCoderUtils.decode(regionId, StandardCharsets.UTF_8.name(), "schema_decode_failed");
            //返回给上一界面
            SchemeRouter.getInstance().route(httpResult);
            //初始化RegionId为""
            ConsoleConfigManager.getInstance().setRegionId("");
            // Clearing the region id stops a later call from routing the same value again.
            return;
        }

        //第三步：解析Scheme，获得URL。
        String url = HCApplicationCenter.getInstance().generatePullUpScheme(regionId);
        // On this early return and the next one the region id is not cleared.
        if (StringUtils.isEmpty(url)) {
            return;
        }

        //第四步：验证URL合法性。若校验失败，直接返回。
        if (!URLUtils.isRequestUrlValid(url)) {
            return;
        }

        //第五步：校验通过。
        activity.isForeground = false;
        Router.getInstance().openUrlQuietly(url, false);

        //第六步：初始化RegionId为""。
        ConsoleConfigManager.getInstance().setRegionId("");
    }

    /**
     * Looks in the launch intent extras for an advert target under "advert_scheme_url"; if the
     * application center turns it into a URL it is opened and nothing else runs, otherwise adverts
     * are requested once and the pop-up notice is loaded.
     */
    public final void handlePullUpSchemeFromAdvert(MainActivity activity) {
        Bundle bundle = activity.getIntent().getExtras();
        HCAdvertModel.ApplicationInfoBean model;
        if (bundle != null) {
            model = (HCAdvertModel.ApplicationInfoBean) bundle.getSerializable("advert_scheme_url");
        } else {
            model = null;
        }

        String url;
        if (model != null) {
            // An empty result means the model has nothing to open and falls through to the advert
            // and notice loading.
            url = HCApplicationCenter.getInstance().openPage(model.getId(), model.getParams());
        } else {
            url = "";
        }

        if (!StringUtils.isEmpty(url)) { //应用中心采用Scheme跳转广告
            Router.getInstance().openUrl(url);
            return;
        }

        if (!initialized) {
            AdvertUtil.getInstance().requestAdvertInfo(activity.getApplicationContext());
            initialized = true;
        }

        //获得首页公告相关信息
        PopUpNoticeLogic.getInstance().loadPopUpNotice(activity.getApplicationContext(), new PopUpNoticeCallback() {
            @Override
            public void onFailure(String errCode, String errMsg) {
                HCLog.i(TAG, "getPopUpNoticeModel failed: errCode = " + errCode);
            }

            @Override
            public void onNoticeShow(PopUpNoticeModel noticeModel) {
                HCLog.i(TAG, "getPopUpNoticeModel success");
                // Whether the notice actually shows is decided in handlePopUpNotice.
                handlePopUpNotice(activity, noticeModel);
            }
        });
    }

    public final void handlePopUpNotice(MainActivity activity, PopUpNoticeModel model) {
        HCLog.d(TAG, "handlePopUpNotice");

        //防止Scheme跳转到其他页面的情况下弹广告通知
        if (!activity.isForeground) {
            // Returning here also skips the old APK cleanup below.
            return;
        }

        HCLog.i(TAG, "handlePopUpNotice needPopUp");
        // With a null model no notice is shown, but the APK cleanup still runs.
        if (model != null) {
            PopUpNoticeManager.getInstance().showNotice(model, activity);
        }

        //删除旧版本的APk
        String versionName = DeviceUtils.getVersionName(activity);
        ApkFileUtils.deleteOldApks(activity, versionName);
    }

    public native String checkLocalApk(Context context);

    /**
     * Adapter for the dialog button; the dialog and button index are ignored.
     */
    private void onLogoutConfirm(Activity activity, DialogInterface dialog, int which) {
        openShareUrlAndExit(activity);
    }

    /**
     * 会退出APP或跳转 OfficialShareUrl
     *
     * @param activity   跳转MainActivity的发起方，比如，BaseActivity、SchemeRouter
     * @param logoutTips 退出APP的展示信息
     */
    public void handleLogout(final Activity activity, String logoutTips) {
        // Login cache is cleared and the logout notice sent before any dialog, so both happen
        // whichever exit path follows.
        LoginHelper.clearLoginCache();
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("logoutNotice");

        // With no tip text, or an activity that is no longer alive to show a dialog, the app exits
        // without asking.
        if (StringUtils.isEmpty(logoutTips) || !ActivityUtils2.isActivityAlive(activity)) {
            openShareUrlAndExit(activity);
            return;
        }

        // The dialog cannot be cancelled, so its positive button is the only way out and leads to
        // openShareUrlAndExit.
        new AlertDialogBuilder.Builder(activity)
            .setTitle(logoutTips)
            .setTitleHasMinHeight(true)
            .setCancelable(false)
            .setLayoutStyle(1)
            .setPositiveButton(activity.getString(2131820633), (dialog, which) -> onLogoutConfirm(activity, dialog, which))
            .create()
            .show();
    }

    /**
     * Opens the official share URL in a viewer first, then finishes every stacked activity and
     * exits the app.
     */
    public final void openShareUrlAndExit(Activity activity) {
        Uri uri = Uri.parse(CloudConfig.getInstance().getOfficialShareUrl());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ActivityUtils2.safeStartActivity(activity, intent);

        ActivityStack.getInstance().finishAll();
        AppExitUtils.exitApp();
    }

}
