/*
 * Actions that require login, each mapped to the hcloud route URL that opens it; there is one
 * entry, for work orders.
 */
package com.ralrerel.hchomepage.util;

/**
 * 描述：
 * 需要登录的操作
 *
 */
public enum ActionNeedLoginEnum {

    // 工单
    WORKORDER("hcloud://cloudapp/reactNative?componentName=consoleEntry&pageName=WorkOrder");

    private String url;

    ActionNeedLoginEnum(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
