/*
 * Describes one result tab: its name, type, title and default selection, plus two optional child
 * groups, a secondary tab and a time tab. convertTab maps both child groups to HCSearchSubTabDO,
 * so they reach the domain in one shape.
 */
package com.ralrerel.hcsearch.domain.model.vo.bean.config;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

/**
 * 搜索页配置信息 - Tab
 */
public class HCSearchTabVO implements ConsoleItem {
    // Tab默认选中项
    @SerializedName("default_select_title")
    private String defaultSelectTitle;

    // Tab 名称
    private String name;

    // 副 Tab 信息
    @SerializedName("sub_tab")
    private HCSearchSubTabVO subTab;

    /**
     * Read from the "time_tab" key; when the key is absent this stays null, and convertTab sets a
     * null time tab.
     */
    @SerializedName("time_tab")
    private HCSearchTimeTabVO timeTab;

    private String title;

    // Tab 类型
    private String type;

    public String getDefaultSelectTitle() {
        return defaultSelectTitle;
    }

    public String getName() {
        return name;
    }

    public HCSearchSubTabVO getSubTab() {
        return subTab;
    }

    public HCSearchTimeTabVO getTimeTab() {
        return timeTab;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
