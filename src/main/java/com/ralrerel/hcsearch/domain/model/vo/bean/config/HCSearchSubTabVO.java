/*
 * Groups secondary tabs under one name. convertSubTab turns it into an HCSearchSubTabDO,
 * converting each entry of tabs in order and keeping null entries as null.
 */
package com.ralrerel.hcsearch.domain.model.vo.bean.config;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 搜索页配置信息 - 副 Tab
 */
public class HCSearchSubTabVO implements ConsoleItem {

    // sub_tab 名称
    private String name;

    // 副Tab
    private List<HCSearchSubTabDetailVO> tabs;

    public String getName() {
        return name;
    }

    public List<HCSearchSubTabDetailVO> getTabs() {
        return tabs;
    }
}
