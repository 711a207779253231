/*
 * Holds the parameters for opening a page: the page name, the business parameters to pass on, and
 * the animation setting. All three are strings with no checks, so an unset field stays null.
 */
package com.ralrerel.arkuix.domain.entity.bridge;

import unnamed.DataModel;

/**
 * desc : 打开页面时的参数
 */
public class BridgeRouterOpenParams implements DataModel {
    //打开页面动画
    private String animated;
    /**
     * 打开的页面名
     */
    private String pageName;
    /**
     * 需要传递的业务信息
     */
    private String params;

    public String getAnimated() {
        return animated;
    }

    public String getPageName() {
        return pageName;
    }

    public String getParams() {
        return params;
    }

    public void setAnimated(String animated) {
        this.animated = animated;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
