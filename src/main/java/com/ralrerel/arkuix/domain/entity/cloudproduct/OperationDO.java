/*
 * Holds one product operation: a display title, a type string and application info.
 * CloudProductDO.getOperation matches operations on the type string, and getOperationSchema reads
 * the application info to build its result.
 */
package com.ralrerel.arkuix.domain.entity.cloudproduct;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.BaseModel;

/**
 * desc : 操作
 */
public class OperationDO implements BaseModel {
    /**
     * 应用信息
     */
    private HCApplicationInfo application;

    /**
     * 文本
     */
    private String title;

    /**
     * 类型
     */
    private String type;

    public HCApplicationInfo getApplication() {
        return application;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setApplication(HCApplicationInfo application) {
        this.application = application;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
