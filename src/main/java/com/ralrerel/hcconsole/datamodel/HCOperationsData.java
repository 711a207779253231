/*
 * Describes one operations metric: a name, a value and a trend rate as Strings, a rise flag and an
 * attached HCApplicationInfo.
 */
package com.ralrerel.hcconsole.datamodel;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import unnamed.ConsoleItem;

public class HCOperationsData implements ConsoleItem {
    private String operationsValue;
    private String operationsName;
    /**
     * trendRate and isRise are independent and nothing keeps them consistent, so a caller setting
     * one should also set the other.
     */
    private String trendRate;
    /**
     * Starts true, so setRise(false) must be called explicitly for a falling case; Java's default
     * would otherwise be false.
     */
    private boolean isRise = true;
    private HCApplicationInfo applicationInfo;

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public String getOperationsName() {
        return operationsName;
    }

    public String getOperationsValue() {
        return operationsValue;
    }

    public String getTrendRate() {
        return trendRate;
    }

    public boolean isRise() {
        return isRise;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setOperationsName(String operationsName) {
        this.operationsName = operationsName;
    }

    public void setOperationsValue(String operationsValue) {
        this.operationsValue = operationsValue;
    }

    public void setRise(boolean rise) {
        isRise = rise;
    }

    public void setTrendRate(String trendRate) {
        this.trendRate = trendRate;
    }
}
