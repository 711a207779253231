/*
 * Ad payload that pairs a plan code with a list of ad entries; BoothCenterMapper converts it to an
 * HCIntelligentAdDataDO one entry at a time.
 */
package com.ralrerel.hcmobileframework.boothcenter.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

public class HCIntelligentAdDataVO implements ConsoleItem {

    private List<HCIntelligentAdVO> contents;
    @SerializedName("plan_code")
    private String planCode;

    public List<HCIntelligentAdVO> getContents() {
        return this.contents;
    }

    public String getPlanCode() {
        return this.planCode;
    }
}
