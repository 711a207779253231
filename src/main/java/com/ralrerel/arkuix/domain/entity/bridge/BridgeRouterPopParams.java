/*
 * Holds the parameters for leaving a page: an animation setting and the information handed back on
 * pop, both plain strings.
 */
package com.ralrerel.arkuix.domain.entity.bridge;

import unnamed.DataModel;

/**
 * desc : 退出页面参数
 */
public class BridgeRouterPopParams implements DataModel {
    //退出页面动画参数
    private String animated;
    //pop传递的信息
    private String popInfo;

    public String getAnimated() {
        return animated;
    }

    public String getPopInfo() {
        return popInfo;
    }

    public void setAnimated(String animated) {
        this.animated = animated;
    }

    public void setPopInfo(String popInfo) {
        this.popInfo = popInfo;
    }
}
