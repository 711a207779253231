/*
 * A named group of time options that a tab's time chooser draws from, laid out like the sub-tab
 * group.
 */
package com.ralrerel.arkuix.domain.vo.search.config;

import java.util.List;

import unnamed.DataModel;

/**
 * 时间tabVO
 */
public class HCSearchTimeTabVO implements DataModel {
    private String name;

    private List<HCSearchTimeTabDetailVO> tabs;

    public String getName() {
        return name;
    }

    public List<HCSearchTimeTabDetailVO> getTabs() {
        return tabs;
    }
}
