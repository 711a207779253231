/*
 * Models a drop-down sub-tab: a title plus a list of detail entries, with a validity test that
 * accepts the sub-tab when either part is present.
 */
package com.ralrerel.arkuix.domain.entity.search.config;

import java.util.List;

import unnamed.StringUtils;
import unnamed.SafeListUtils;
import unnamed.DataModel;

/**
 * 子Tab
 */
public class HCSearchSubTabDO implements DataModel {

    /**
     * 下拉子Tab标题
     */
    private String name;

    /**
     * 下拉子Tab详细信息
     */
    private List<HCSearchSubTabDetailDO> tabs;

    public String getName() {
        return name;
    }

    public List<HCSearchSubTabDetailDO> getTabs() {
        return tabs;
    }

    /**
     * For example, an empty name with one detail entry is valid, while an empty name with an empty
     * list is not.
     */
    public boolean isValidate() {
        //name和tabs任一不为空即有效
        return !StringUtils.isEmpty(name) || !SafeListUtils.isEmpty(tabs);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTabs(List<HCSearchSubTabDetailDO> tabs) {
        this.tabs = tabs;
    }
}
