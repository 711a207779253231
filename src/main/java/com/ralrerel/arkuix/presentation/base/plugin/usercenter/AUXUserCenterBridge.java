/*
 * Answers user-account queries and logout requests from the ArkUI side by reading and clearing the
 * user and multi-account data centers. Both queries are synchronous and return either not_login or
 * a JSON-serialized AUXBridgeResult. Both logout methods return success. All four methods ignore
 * their params argument.
 */
package com.ralrerel.arkuix.presentation.base.plugin.usercenter;

import android.app.Activity;
import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.arkuix.domain.entity.bridge.AUXBridgeResult;
import com.ralrerel.arkuix.presentation.base.AUXBaseBridge;
import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import ohos.ace.adapter.capability.bridge.BridgeManager;

import unnamed.GsonUtils;
import unnamed.ListenerRegistry2;
import unnamed.LoginHelper;
import unnamed.LogoutLogic;
import unnamed.MoreAccountDataCenter;
import unnamed.UserDataCenter;

/**
 * 用户中心Bridge
 */
public class AUXUserCenterBridge extends AUXBaseBridge {
    private static final String TAG = "AUXUserCenterBridge";

    public AUXUserCenterBridge(Context context, String name, BridgeManager bridgeManager) {
        super(context, name, bridgeManager);
    }

    /**
     * 获取当前登录用户信息
     *
     * @param params bridge请求参数
     * @return 处理结果
     */
    public String getCurrentLoginUser(Object params) {
        // A null user info is treated as not logged in. Otherwise the whole HCUserInfoData is
        // wrapped in AUXBridgeResult and serialized to JSON.
        HCUserInfoData    userInfo = UserDataCenter.getInstance().loadUserInfo();
        if (userInfo == null) {
            HCLog.e(getLogTag(), "userInfo is null, not login");
            return "not_login";
        }
        return GsonUtils.toJson(new AUXBridgeResult(userInfo));
    }

    /**
     * 获取登录用户列表
     *
     * @param params bridge请求参数
     * @return 处理结果
     */
    public String getLoginUserList(Object params) {
        // Only the values of the account show list are returned, so its keys are not sent. An
        // empty collection counts as not logged in.
        Collection<HCMoreAccountModel>    accounts =
            MoreAccountDataCenter.getInstance().getAccountShowList().values();
        if (accounts.isEmpty()) {
            HCLog.e(getLogTag(), "userList is empty, not login");
            return "not_login";
        }
        return GsonUtils.toJson(new AUXBridgeResult(accounts));
    }

    /**
     * 退出所有用户登录
     *
     * @param params bridge请求参数
     * @return 处理结果
     */
    public String logoutAllUser(Object params) {
        // mContext must be an Activity here, or the cast throws ClassCastException. The steps run
        // in a fixed order. Sessions are signed out and the recent session id is stored as extra
        // state before LogoutLogic runs. Then each key of the show list is removed and the caches
        // are cleared. logoutNotice is dispatched last, so its listeners run after the account
        // data has been cleared.
        LoginHelper.signOutAll((Activity) mContext);
        UserDataCenter.getInstance()
            .setExtraState(UserDataCenter.getInstance()
                .getRecentSessionId());
        LogoutLogic.getInstance()
            .logout(mContext, true);
        Map<String, HCMoreAccountModel> accountMap = MoreAccountDataCenter.getInstance().getAccountShowList();
        Iterator<Map.Entry<String, HCMoreAccountModel>> iterator = accountMap.entrySet()
                .iterator();
        String key;
        while (iterator.hasNext()) {
            key = iterator.next().getKey();
            MoreAccountDataCenter.getInstance().removeAccount(key);
        }
        MoreAccountDataCenter.getInstance().clearAccountCache();
        LoginHelper.clearLoginCache();
        ListenerRegistry2.getInstance().dispatchEmptyUpdate("logoutNotice");
        return "success";
    }

    /**
     * 退出用户登录
     *
     * @param params bridge请求参数
     * @return 处理结果
     */
    public String logoutUser(Object params) {
        // Only the current account is logged out, and mContext must again be an Activity for the
        // cast to succeed.
        LoginHelper.logoutCurrentAccount((Activity) mContext);
        return "success";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

}
