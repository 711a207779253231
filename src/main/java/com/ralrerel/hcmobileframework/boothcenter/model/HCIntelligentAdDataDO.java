/*
 * Groups a list of intelligent ad entries under one plan code; both are stored and returned as
 * given.
 */
package com.ralrerel.hcmobileframework.boothcenter.model;

import java.util.List;

import unnamed.ConsoleItem;

public class HCIntelligentAdDataDO implements ConsoleItem {

    private String planCode;
    private List<HCIntelligentAdDO> contents;

    public List<HCIntelligentAdDO> getContents() {
        return contents;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setContents(List<HCIntelligentAdDO> contents) {
        this.contents = contents;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }
}
