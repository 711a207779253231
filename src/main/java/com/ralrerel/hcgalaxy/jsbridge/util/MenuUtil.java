/*
 * Builds the menu item lists for a smart-program page. The main menu depends on whether the page
 * is home and on the multitask switch in the console config; the share menu is empty for payment
 * pages on the account site. Items are added in a fixed order, so the position of each entry
 * shifts with these flags.
 */
package com.ralrerel.hcgalaxy.jsbridge.util;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcgalaxy.R;
import com.ralrerel.hcmobileframework.memorycenter.model.HCConfigModel;

import java.net.URI;
import java.util.ArrayList;

import unnamed.CloudConfig;
import unnamed.ConsoleConfigManager;
import unnamed.MenuItem3;
import unnamed.StringUtils;

public final class MenuUtil {
    private static final String TAG = "GalaxyMenuUtil";
    private static final String SENSITIVE_ORDER_ID = "orderIds";
    private static final String SENSITIVE_ORDER_PAY = "orderPay";

    /**
     * Returns true only when the URL starts with "http", its host equals the configured account
     * site domain, and the text contains both orderIds and orderPay anywhere. Empty, non-http or
     * unparsable URLs return false and so remain shareable. For example, a URL on that domain with
     * orderIds=1&orderPay=x blocks sharing, but one with only orderIds does not.
     */
    private static boolean canNotShare(String urlStr) {
        if (StringUtils.isEmpty(urlStr) || !urlStr.startsWith("http")) {
            return false;
        }
        try {
            URI uri = new URI(urlStr);
            String host = uri.getHost();
            // equals is called on the configured domain, so a null host gives false instead of
            // throwing.
            if (CloudConfig.getInstance().getAccountWebSiteDomain().equals(host) && urlStr.contains(SENSITIVE_ORDER_ID) &&
                urlStr.contains(SENSITIVE_ORDER_PAY)) {
                return true;
            }
        } catch (Exception e) {
            HCLog.e(TAG, "getHost error");
        }
        return false;
    }

    /**
     * 获取智能小程序菜单列表
     *
     * @param mIsHome        boolean
     * @param isTaskFloating boolean
     * @param mContext       Context
     * @return select menu list
     */
    public static ArrayList<MenuItem3> getMenuList(boolean mIsHome, boolean isTaskFloating, Context mContext) {

        // For example, home with multitask on gives home, task float, feedback, help, refresh (5
        // items); non-home with multitask off gives feedback, help, refresh, report (4 items).
        ArrayList<MenuItem3> menuList = new ArrayList<>();

        if (mIsHome) {
            menuList.add(new MenuItem3(R.drawable.svg_icon_smartprogram_home, mContext.getString(R.string.menu_home)));
        }

        // 多任务开关打开后才需要显示多任务菜单
        HCConfigModel configModel = ConsoleConfigManager.getInstance().getConfigModel();
        // A null config model hides the multitask entry the same way a closed switch does.
        if (configModel != null && configModel.getMultiTaskOpen()) {
            // Only the label changes with isTaskFloating: cancel when already floating, float
            // otherwise; the icon is the same.
            menuList.add(new MenuItem3(R.drawable.svg_icon_task_float,
                mContext.getString(isTaskFloating ? R.string.menu_cancel_task_float : R.string.menu_task_float)));
        }
        menuList.add(new MenuItem3(R.drawable.svg_icon_smartprogram_feedback, mContext.getString(R.string.menu_feed_back)));
        menuList.add(new MenuItem3(R.drawable.svg_icon_smartprogram_help, mContext.getString(R.string.menu_help_document)));
        menuList.add(new MenuItem3(R.drawable.svg_icon_webview_refresh, mContext.getString(R.string.menu_refresh)));

        // The report entry appears only off the home page, always as the last item.
        if (!mIsHome) {
            menuList.add(new MenuItem3(R.drawable.svg_icon_h5_report, mContext.getString(R.string.menu_report)));
        }

        return menuList;
    }

    /**
     * 获取智能小程序分享菜单列表
     *
     * @param mContext   Context
     * @param isAuth     boolean
     * @param urlStr     String
     * @return select menu list
     */
    public static ArrayList<MenuItem3> getShareMenuList(Context mContext, boolean isAuth, String urlStr) {
        ArrayList<MenuItem3> menuList = new ArrayList<>();
        // Blocked pages get an empty list rather than one holding only copy link.
        if (canNotShare(urlStr)) {
            return menuList;
        }
        // The two chat share entries are gated on isAuth and come before copy link.
        if (isAuth) {
            menuList.add(new MenuItem3(R.drawable.svg_icon_wechat_friend, mContext.getString(com.ralrerel.hccommonui.R.string.we_chat_friend)));
            menuList.add(new MenuItem3(R.drawable.svg_icon_wechat_timeline, mContext.getString(com.ralrerel.hccommonui.R.string.we_chat_timeline)));
        }
        // Copy link is always present whenever sharing is not blocked.
        menuList.add(new MenuItem3(R.drawable.svg_icon_copy_link, mContext.getString(com.ralrerel.hccommonui.R.string.copy_url)));
        return menuList;
    }
}
