/*
 * Holds one element inside a result card: a display name and the application to open, both stored
 * and returned unchanged. HCSearchResultCardDO keeps a list of these.
 */
package com.ralrerel.hcsearch.domain.model.entity.bean.result;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.ConsoleItem;

/**
 * 卡片明细DO
 */
public class HCCardElementDO implements ConsoleItem {
    /** 跳转应用 */
    private HCApplicationInfo application;
    /** 标题 */
    private String name;

    public HCApplicationInfo getApplication() {
        return application;
    }

    public String getName() {
        return name;
    }

    public void setApplication(HCApplicationInfo application) {
        this.application = application;
    }

    public void setName(String name) {
        this.name = name;
    }
}
