package com.ralrerel.googleanalytics;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.ralrerel.hcmiddleware.analytics.Analytics;

/**
 * 提供统计分析功能
 */
public class TrackerModal extends ReactContextBaseJavaModule {

    /**
     * 构造方法
     *
     * @param reactContext
     *          ReactNative上下文对象
     */
    public TrackerModal(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * 上报页面事件
     * @param pageId
     *        页面ID
     * @param subId
     *        子功能ID
     * @param actionId
     *        行为Id
     * @param actionName
     *        行为名称
     * @param label
     *        事件参数集合JSON串
     */
    @ReactMethod
    public void sendEventForPage(String pageId, String subId, String actionId, String actionName, String label) {
        Analytics.getInstance().trackPageEvent(pageId, subId, actionId, actionName, label);
    }

    /**
     * 上报接口事件
     * @param pageId
     *        页面ID
     * @param subId
     *        子功能ID
     * @param interfaceId
     *        接口ID
     * @param interfaceName
     *        接口名称
     * @param label
     *        事件参数集合JSON串
     */
    @ReactMethod
    public void sendEventForInterface(String pageId, String subId, String interfaceId, String interfaceName,
                                      String label) {
        Analytics.getInstance().trackInterfaceEvent(pageId, subId, interfaceId, interfaceName, label);
    }

    /**
     * 上报页面启动
     * @param loadtime
     *        页面加载时长
     */
    @ReactMethod
    public void sendPageStart(String loadtime) {
        Analytics.getInstance().startPage(loadtime);
    }

    /**
     * 上报页面关闭
     */
    @ReactMethod
    public void sendPageStop() {
        Analytics.getInstance().stopPage();
    }

    /**
     * 上报全局固定参数
     * @param key
     *        KEY
     * @param value
     *        VALUE
     */
    @ReactMethod
    public void sendParam(String key, String value) {
        Analytics.getInstance().setParam(key, value);
    }

    /**
     * 获取模块名称
     * @return 模块名称
     */
    @Override
    public String getName() {
        // JavaScript finds this module by this name, so changing it breaks existing callers.
        return "TrackerModal";
    }
}
