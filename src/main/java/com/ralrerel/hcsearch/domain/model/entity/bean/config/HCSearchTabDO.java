/*
 * Describes one top-level search tab: its type, name, title, the title selected by default, and
 * two HCSearchSubTabDO groups, one for second-level tabs and one for time ranges. All accessors
 * store or return fields unchanged with no validation, so any of them may be null.
 */
package com.ralrerel.hcsearch.domain.model.entity.bean.config;

import unnamed.ConsoleItem;

/**
 * 搜索TAB DO
 */
public class HCSearchTabDO implements ConsoleItem {
    /** 默认选中标题 */
    private String defaultSelectTitle;
    /** 标题名字 */
    private String name;
    /** 二级TAB */
    private HCSearchSubTabDO subTab;
    /** 时间范围TAB */
    private HCSearchSubTabDO timeTab;
    /** 标题 */
    private String title;
    /** 一级TAB类型 */
    private String type;

    public String getDefaultSelectTitle() {
        return defaultSelectTitle;
    }

    public String getName() {
        return name;
    }

    public HCSearchSubTabDO getSubTab() {
        return subTab;
    }

    /**
     * Returns the time-range group, which has the same shape as the second-level group, so
     * HCSearchSubTabDO.isValidate can be used to check it as well.
     */
    public HCSearchSubTabDO getTimeTab() {
        return timeTab;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setDefaultSelectTitle(String defaultSelectTitle) {
        this.defaultSelectTitle = defaultSelectTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubTab(HCSearchSubTabDO subTab) {
        this.subTab = subTab;
    }

    public void setTimeTab(HCSearchSubTabDO timeTab) {
        this.timeTab = timeTab;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
