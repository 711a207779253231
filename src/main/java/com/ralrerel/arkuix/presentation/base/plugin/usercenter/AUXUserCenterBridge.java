package com.ralrerel.arkuix.presentation.base.plugin.usercenter;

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

import unnamed.AppContextProvider;
import unnamed.AppNotificationCenter;
import unnamed.GsonUtils;
import unnamed.LoginUserStore;
import unnamed.PushRegistry;
import unnamed.SessionManager;
import unnamed.UserAccountManager;

/**
 * 用户中心Bridge
 */
public class AUXUserCenterBridge extends AUXBaseBridge {
    private static final String TAG = "AUXUserCenterBridge";

    public AUXUserCenterBridge(Context context, String str, BridgeManager bridgeManager) {
        super(context, str, bridgeManager);
    }

    /**
     * 获取当前登录用户信息
     *
     * @param obj bridge请求参数
     * @return 处理结果
     */
    public String getCurrentLoginUser(Object obj) {
        HCUserInfoData    userInfo = UserAccountManager.getInstance().getUserInfo();
        if (userInfo == null) {
            HCLog.e(getLogTag(), "userInfo is null, not login");
            return "not_login";
        }
        return GsonUtils.toJson(new AUXBridgeResult(userInfo));
    }

    /**
     * 获取登录用户列表
     *
     * @param obj bridge请求参数
     * @return 处理结果
     */
    public String getLoginUserList(Object obj) {
        // An empty account map counts as not logged in.
        Collection<HCMoreAccountModel>    accounts =
            LoginUserStore.getInstance().getAccounts().values();
        if (accounts.isEmpty()) {
            HCLog.e(getLogTag(), "userList is empty, not login");
            return "not_login";
        }
        return GsonUtils.toJson(new AUXBridgeResult(accounts));
    }

    /**
     * 退出所有用户登录
     *
     * @param obj bridge请求参数
     * @return 处理结果
     */
    public String logoutAllUser(Object obj) {
        SessionManager.clearSession(AppContextProvider.getInstance().getContext());
        UserAccountManager.getInstance()
            .setCurrentUser(UserAccountManager.getInstance()
                .getCurrentUserId());
        PushRegistry.getInstance()
            .unregister(AppContextProvider.getInstance()
                .getContext(), true);
        Map<String, HCMoreAccountModel> accountMap = LoginUserStore.getInstance().getAccounts();
        Iterator<Map.Entry<String, HCMoreAccountModel>> iterator = accountMap.entrySet()
                .iterator();
        String key;
        // Each account is removed by key before clearAccounts empties the store.
        while (iterator.hasNext()) {
            key = iterator.next().getKey();
            LoginUserStore.getInstance().removeAccount(key);
        }
        LoginUserStore.getInstance().clearAccounts();
        SessionManager.clearCache();
        // Posted last, so listeners see the session, accounts and cache already cleared.
        AppNotificationCenter.getInstance().post("logoutNotice");
        return "success";
    }

    /**
     * 退出用户登录
     *
     * @param obj bridge请求参数
     * @return 处理结果
     */
    public String logoutUser(Object obj) {
        SessionManager.logout(AppContextProvider.getInstance().getContext());
        return "success";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

}
