/*
 * Describes a second-level tab group: a title name plus a list of detail entries, with a check
 * that decides whether the group is usable.
 */
package com.ralrerel.hcsearch.domain.model.entity.bean.config;

import java.util.List;

import unnamed.ConsoleItem;
import unnamed.SafeListUtils;
import unnamed.StringUtils;

/**
 * 搜索二级TAB DO
 */
public class HCSearchSubTabDO implements ConsoleItem {
    /** 标题名字 */
    private String name;
    /** 二级TAB列表 */
    private List<HCSearchSubTabDetailDO> tabs;

    public String getName() {
        return name;
    }

    public List<HCSearchSubTabDetailDO> getTabs() {
        return tabs;
    }

    /**
     * True unless both the name and the list are empty, so a name alone or entries alone is
     * enough; an empty name with one entry still gives true.
     */
    public boolean isValidate() {
        return !(StringUtils.isEmpty(name) && SafeListUtils.isEmpty(tabs));
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTabs(List<HCSearchSubTabDetailDO> tabs) {
        this.tabs = tabs;
    }
}
