/*
 * Sends page views, page transitions, events and common parameters to two channels, "edata" and
 * "ga", through a StatSender. The edata channel is on when the flag read through
 * Singleton.getInstance() is set, and the ga channel when this object's enabled field is set; init
 * decides both. init must run before any tracking call, since it assigns context and statSender.
 * Each send carries a type number: 1 for init, 3 for events, 4 for common parameters and 5 for
 * pages.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计逻辑，分发到edata与GA
 */
public class StatTrackingLogic implements StatTracker {

    /**
     * 上下文
     */
    public Context context;

    /**
     * 是否启用GA
     */
    public boolean enabled;

    /**
     * 统计发送工具
     */
    public StatSender statSender;

    /**
     * 当一个界面可见时，调用该页面的trackPage函数，以便及时了解用户访问页面的情况。
     *
     * @param pageName：要追踪的界面名称
     */
    @Override
    public void trackPage(String pageName) {
        // Sent as type 5 with only page_name; the same map goes to each enabled channel.
        Map<String, String> pageMap = new HashMap<>();
        pageMap.put("page_name", pageName);
        if (Singleton.getInstance().isEnabled()) {
            statSender.send(5, "edata", context, pageMap);
        }
        if (enabled) {
            statSender.send(5, "ga", context, pageMap);
        }
    }

    /**
     * 当用户通过响应按钮，跳转页面，调用该函数
     *
     * @param pageName：新的页面名称
     * @param fromPageName：旧的页面名称
     */
    @Override
    public void trackPageTransition(String pageName, String fromPageName) {
        Map<String, String> pageMap = new HashMap<>();
        pageMap.put("page_name", pageName);
        // Same as trackPage with from_page_name added, so both page names travel in one send.
        pageMap.put("from_page_name", fromPageName);
        if (Singleton.getInstance().isEnabled()) {
            statSender.send(5, "edata", context, pageMap);
        }
        if (enabled) {
            statSender.send(5, "ga", context, pageMap);
        }
    }

    /**
     * 在要统计的事件响应处调用该函数，表示单击了某控件。
     *
     * @param eventCategory：呈现的事件类别
     * @param eventAction：事件名称
     * @param eventLabel：事件的标签
     * @param eventValue：事件的值，如果没有可以为null
     * @param potision 事件位置
     * @param edataAppKey edata应用key
     * @param isPage 是否为页面事件
     * @param extParam 扩展参数
     */
    @Override
    public void trackEvent(String potision, String eventCategory, String eventAction, String eventLabel, String eventValue,
            String edataAppKey, boolean isPage, Map<String, String> extParam) {
        DbLog.log("StatLogic", "onEvent : " + "eventCategory = " + eventCategory + "," + "eventAction = " + eventAction
                + "," + "eventLabel = " + eventLabel + "," + "eventValue = " + eventValue + "," + "isPage = " + isPage
                + "," + "extParam = " + extParam);

        Map<String, String> map = new HashMap<>();
        map.put("event_category", eventCategory);
        map.put("event_action", eventAction);
        map.put("event_label", eventLabel);
        map.put("event_value", eventValue);
        map.put("edata_app_key", edataAppKey);
        map.put("is_page", String.valueOf(isPage));
        map.put("potision", potision);
        // Extra entries are copied after the fixed keys, so they win on a clash: an extParam entry
        // of event_label=x replaces the eventLabel argument.
        if (null != extParam && extParam.size() > 0) {
            for (Map.Entry<String, String> entry : extParam.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        if (Singleton.getInstance().isEnabled()) {
            statSender.send(3, "edata", context, map);
        }
        if (enabled) {
            statSender.send(3, "ga", context, map);
        }

    }

    /**
     * 初始化统计
     *
     * @param mContext 上下文
     * @param config 配置类型："1"或空为edata，"2"为edata与GA，"3"为GA
     * @param e_data_appKey edata应用key
     * @param ga_appKey GA应用key
     * @param param 初始化参数
     */
    @Override
    public void init(Context mContext, String config, String e_data_appKey, String ga_appKey, Map<String, String> param) {
        context = mContext;
        statSender = StatSenderProvider.getSender(context);
        // Both channels are switched off first, so a second init with, say, config "3" leaves
        // edata off instead of keeping an earlier setting.
        disableStats();
        Map<String, String> initParam = new HashMap<>();
        // A copy is made, so the keys added below never change the caller's map.
        if (param != null) {
            initParam.putAll(param);
        }
        // App keys are added only when non-empty, and they override same-named keys from param.
        if (!StringUtils.isEmpty(e_data_appKey)) {
            initParam.put("edata_app_key", e_data_appKey);
        }
        if (!StringUtils.isEmpty(ga_appKey)) {
            initParam.put("ga_app_key", ga_appKey);
        }
        // A null or empty config behaves like "1": edata only.
        if (StringUtils.isEmpty(config)) {
            Singleton.getInstance().setEnabled(true);
            statSender.send(1, "edata", context, initParam);
            return;
        }
        switch (config) {
            case "1":
                Singleton.getInstance().setEnabled(true);
                statSender.send(1, "edata", context, initParam);
                break;
            case "2":
                enabled = true;
                Singleton.getInstance().setEnabled(true);
                statSender.send(1, "edata", context, initParam);
                statSender.send(1, "ga", context, initParam);
                break;
            case "3":
                enabled = true;
                statSender.send(1, "ga", context, initParam);
                break;
            // Any other value, such as "4", leaves both channels off and sends no init.
            default:
                break;
        }
    }

    /**
     * 设置公共属性
     *
     * @param param 公共属性
     */
    @Override
    public void setParam(Map<String, String> param) {
        DbLog.log("StatLogic", "setParam in");
        if (Singleton.getInstance().isEnabled()) {
            // The caller's map is passed on as is, without copying or a null check.
            statSender.send(4, "edata", context, param);
        }
        if (enabled) {
            DbLog.log("StatLogic", "setParam in ga");
            statSender.send(4, "ga", context, param);
        }
    }

    /**
     * Clears both channel flags; after this, every tracking method sends nothing until init
     * enables a channel again.
     */
    public final void disableStats() {
        Singleton.getInstance().setEnabled(false);
        enabled = false;
    }
}
