/*
 * Describes one search tab: its name, title, type and default selected title, plus two optional
 * drop-down sub-tabs, one for general sub-items and one for time filtering. Both sub-tab fields
 * use the same sub-tab type, so the same validity check and detail entries apply to each. All
 * accessors store and return values unchanged, with no defaults or checks.
 */
package com.ralrerel.arkuix.domain.entity.search.config;

import unnamed.DataModel;

/**
 * 搜索Tab结构
 */
public class HCSearchTabDO implements DataModel {

    /**
     * 服务Tab默认选中标题
     */
    private String defaultSelectTitle;

    /**
     * Tab标题名字
     */
    private String name;

    /**
     * 下拉Tab项集合, 二级
     */
    private HCSearchSubTabDO subTab;

    /**
     * 时间Tab
     */
    private HCSearchSubTabDO timeTab;

    /**
     * Tab标题
     */
    private String title;

    /**
     * Tab标题类型
     */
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
