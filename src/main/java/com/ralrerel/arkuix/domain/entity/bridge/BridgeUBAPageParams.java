/*
 * Read-only pair of page names for one tracked page change: the page left and the page opened.
 */
package com.ralrerel.arkuix.domain.entity.bridge;

import unnamed.BaseModel;

/**
 * desc : Ark侧页面跳转埋点参数：来源页面和目标页面
 */
public class BridgeUBAPageParams implements BaseModel {
    private String fromPage;

    private String toPage;

    public String getFromPage() {
        return fromPage;
    }

    public String getToPage() {
        return toPage;
    }
}
