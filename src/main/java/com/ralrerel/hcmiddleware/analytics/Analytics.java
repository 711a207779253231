/*
 * Singleton front for UBA statistics. Each tracking call becomes one UBAStatManager.uploadStat
 * call, with the application id from SdkConfig added last. setParam stores a global parameter
 * through putParam instead.
 */
package com.ralrerel.hcmiddleware.analytics;

import com.lormenia.portalapp.uba.UBAStatManager;

import unnamed.SdkConfig;

/**
 * 统计分析入口：页面/接口事件、页面起止和全局参数交给UBA统计SDK上报
 */
public final class Analytics {
    /**
     * Created when the class is initialised, so getInstance needs no locking.
     */
    private static final Analytics INSTANCE = new Analytics();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /**
     * 页面事件：页面ID为位置，子功能ID为类别，行为ID为动作，行为名称为标签，参数串为值
     */
    public void trackPageEvent(String pageId, String subId, String actionId, String actionName, String label) {
        UBAStatManager.getInstance().uploadStat(pageId, subId, actionId, actionName, label, appId());
    }

    /**
     * 接口事件，字段对应同页面事件
     */
    public void trackInterfaceEvent(String pageId, String subId, String interfaceId, String interfaceName,
                                    String label) {
        UBAStatManager.getInstance().uploadStat(pageId, subId, interfaceId, interfaceName, label, appId());
    }

    /**
     * 页面启动，值为页面加载时长
     */
    public void startPage(String loadTime) {
        // Page start and stop share the category "page" with empty location and label. They differ
        // in the action, and only start carries a value, the load time.
        UBAStatManager.getInstance().uploadStat("", "page", "start", "", loadTime, appId());
    }

    /**
     * 页面关闭
     */
    public void stopPage() {
        UBAStatManager.getInstance().uploadStat("", "page", "stop", "", "", appId());
    }

    /**
     * 全局固定参数
     */
    public void setParam(String key, String value) {
        UBAStatManager.getInstance().putParam(key, value);
    }

    private static String appId() {
        return SdkConfig.getInstance().getAppId();
    }
}
