/*
 * Holds one time-range option with a name and a type. convertTimeTabDetail stores both in an
 * HCSearchSubTabDetailDO, the type also used for secondary tab entries.
 */
package com.ralrerel.hcsearch.domain.model.vo.bean.config;

import unnamed.ConsoleItem;

/**
 *  time tab detail vo
 */
public class HCSearchTimeTabDetailVO implements ConsoleItem {
    // 时间范围选项名称
    private String name;

    // 时间范围选项类型
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
