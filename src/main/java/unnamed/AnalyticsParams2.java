/*
 * Collects the fields of one analytics event and flattens them, together with device, app and
 * session values from BaseParams getters, into a single parameter string. Callers fill the public
 * fields directly or through the setters, then call buildParams, which writes each value through
 * putParam under a short key and ends with buildParamString. The category and action getters
 * substitute placeholder text when their field is empty, so those two are never sent empty.
 */
package unnamed;

import java.util.Map;

public class AnalyticsParams2 extends BaseParams {
    public String zone;
    public String pagePath;
    public String eventName;
    public String category;
    public String action;
    public String label;
    public String value;
    public String moduleId;

    /**
     * The fixed keys go in first and any extra parameters after them; each getter is called once
     * per build, so the category and action defaults get applied here if still unset.
     */
    public String buildParams() {
        putParam("T", getVersion());
        putParam("Z", getZone());
        putParam("UID", getUserId());
        putParam("DID", getDeviceId());
        putParam("MF", getManufacturer());
        putParam("DD", getDeviceModel());
        putParam("NT", getNetworkType());
        putParam("SW", getScreenWidth());
        putParam("SH", getScreenHeight());
        putParam("SD", getScreenDensity());
        putParam("SS", getScreenSize());
        putParam("AK", getAppKey());
        putParam("PID", String.valueOf(getPid()));
        putParam("AVC", getAppVersionCode());
        putParam("PN", getPackageName());
        putParam("EN", getEventName());
        putParam("EC", getEventCategory());
        putParam("EA", getEventAction());
        putParam("EL", getEventLabel());
        putParam("EV", getEventValue());
        putParam("SID", getSessionId());
        putParam("MID", getModuleId());
        putParam("PP", getPagePath());
        putParam("CF", getCfValue());
        putParam("AS", getAsValue());
        putParam("AM", getAmValue());
        putParam("ACP", getAcpValue());
        putParam("ACT", getActValue());
        putParam("AT", getAtValue());
        putParam("OSV", getOsVersion());
        // Extras are added only when the map is non-null and non-empty, each entry under its own
        // key after the fixed set.
        if (extraParams != null && extraParams.size() > 0) {
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                putParam(entry.getKey(), entry.getValue());
            }
        }
        return buildParamString();
    }

    /**
     * 获取事件动作
     * @return 事件动作
     */
    public String getEventAction() {
        // Writes the default back into the field, so the object itself keeps "action" afterwards;
        // for example, with action null, buildParams sends "action" under EA and later reads
        // return the same text.
        if (StringUtils.isEmpty(action)) {
            action = "action";
        }
        return action;
    }

    /**
     * 获取事件种类
     * @return 事件种类
     */
    public String getEventCategory() {
        // Same lazy default as the action getter: a null or empty category becomes "category" and
        // stays stored in the field.
        if (StringUtils.isEmpty(category)) {
            category = "category";
        }
        return category;
    }

    /**
     * 获取事件标签
     * @return 事件标签
     */
    public String getEventLabel() {
        return label;
    }

    /**
     * 获取事件名称
     * @return 事件名称
     */
    public String getEventName() {
        return eventName;
    }

    /**
     * 获取事件数值
     * @return 事件数值
     */
    public String getEventValue() {
        return value;
    }

    /**
     * 获取页面路径
     * @return 页面路径
     */
    public String getPagePath() {
        return pagePath;
    }

    /**
     * 获取分析场景
     * @return 分析场景
     */
    public String getZone() {
        return zone;
    }

    /**
     * 获取模块ID
     * @return 模块ID
     */
    public String getModuleId() {
        return moduleId;
    }

    /**
     * 设置事件动作
     * @param action 事件动作
     */
    public void setEventAction(String action) {
        // The setters carry the event-style names but write the short-named public fields, which
        // callers may also assign directly.
        this.action = action;
    }

    /**
     * 设置事件种类
     * @param category 事件种类
     */
    public void setEventCategory(String category) {
        this.category = category;
    }

    /**
     * 设置事件标签
     * @param label 事件标签
     */
    public void setEventLabel(String label) {
        this.label = label;
    }

    /**
     * 设置事件名称
     * @param eventName 事件名称
     */
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    /**
     * 设置事件数值
     * @param value 事件数值
     */
    public void setEventValue(String value) {
        this.value = value;
    }

    /**
     * 设置页面路径
     * @param pagePath 页面路径
     */
    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    /**
     * 设置分析场景
     * @param zone 分析场景
     */
    public void setZone(String zone) {
        this.zone = zone;
    }

    /**
     * 设置模块ID
     * @param moduleId 模块ID
     */
    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
