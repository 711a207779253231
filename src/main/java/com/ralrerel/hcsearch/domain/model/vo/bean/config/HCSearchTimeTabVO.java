/*
 * Groups time-range options under a name. convertTimeTab turns it into an HCSearchSubTabDO whose
 * tabs hold one converted entry per option, in order.
 */
package com.ralrerel.hcsearch.domain.model.vo.bean.config;

import java.util.List;

import unnamed.ConsoleItem;

/**
 *  time tab vo
 */
public class HCSearchTimeTabVO implements ConsoleItem {
    // 名称
    private String name;

    // 时间范围选项列表
    private List<HCSearchTimeTabDetailVO> tabs;

    public String getName() {
        return name;
    }

    public List<HCSearchTimeTabDetailVO> getTabs() {
        return tabs;
    }
}
