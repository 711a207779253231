/*
 * Carries a coupon rule's title and the HCApplicationInfo used as its click target, as a
 * ConsoleItem bean. Its getters and setters store and return the values unchanged, and both fields
 * stay null until set.
 */
package com.ralrerel.hccouponscenter.datamodel;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.ConsoleItem;

/**
 * 阐述数据模型
 */
public class CouponsRuleModel implements ConsoleItem {

    /**
     * 点击跳转模型
     */
    private HCApplicationInfo applicationInfo;

    /**
     * 优惠券规则标题
     */
    private String title;

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getTitle() {
        return title;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
