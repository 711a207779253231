/*
 * One top-level search tab. Besides its name, title and type, it may carry two nested choosers: a
 * sub-tab group and a time-tab group. It also holds the title that starts out selected.
 */
package com.ralrerel.arkuix.domain.vo.search.config;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

/**
 * tab
 */
public class HCSearchTabVO implements DataModel {
    /**
     * A plain string from "default_select_title"; nothing here checks that it matches any title in
     * the nested tabs.
     */
    @SerializedName("default_select_title")
    private String defaultSelectTitle;

    private String name;

    /**
     * Either nested group may be absent, which leaves its getter returning null.
     */
    @SerializedName("sub_tab")
    private HCSearchSubTabVO subTab;

    @SerializedName("time_tab")
    private HCSearchTimeTabVO timeTab;

    private String title;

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
