/*
 * Data model for one guide button, holding the button's name and the application info it is tied
 * to, with getters and setters that store and return the fields unchanged.
 */
package com.ralrerel.model;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.DataModel;

public class PanguAgentGuideButtonInfo implements DataModel {

    private String buttonName; //按钮名称
    /**
     * Stays null until setApplicationInfo is called, since no default is assigned.
     */
    private HCApplicationInfo applicationInfo;


    /** 获取 applicationInfo */
    public HCApplicationInfo getApplicationInfo() {
        return this.applicationInfo;
    }

    /** 获取 buttonName */
    public String getButtonName() {
        return this.buttonName;
    }


    /** 设置 applicationInfo */
    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    /** 设置 buttonName */
    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }
}
