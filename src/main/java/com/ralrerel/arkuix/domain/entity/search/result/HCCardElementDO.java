/*
 * Represents one tool shown inside a service card: a display name and the application info to open
 * when it is chosen, both held as given with no checks.
 */
package com.ralrerel.arkuix.domain.entity.search.result;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.DataModel;

/**
 * 服务卡片具体工具
 */
public class HCCardElementDO implements DataModel {

    /**
     * 跳转工具信息
     */
    private HCApplicationInfo application;

    /**
     * 工具名字
     */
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
