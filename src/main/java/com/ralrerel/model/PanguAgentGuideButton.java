/*
 * Data model holding a list of guide button entries, each pairing a button name with application
 * info; the setter stores the list reference as given.
 */
package com.ralrerel.model;

import java.util.List;

import unnamed.DataModel;

public class PanguAgentGuideButton implements DataModel {

    private List<PanguAgentGuideButtonInfo> data;

    /** 获取 data */
    public List<PanguAgentGuideButtonInfo> getData() {
        return this.data;
    }

    /** 设置 data */
    public void setData(List<PanguAgentGuideButtonInfo> data) {
        this.data = data;
    }
}
