/*
 * A single time option within a time tab, holding its displayed name and a type string read by
 * field name.
 */
package com.ralrerel.arkuix.domain.vo.search.config;

import unnamed.DataModel;

/**
 * 时间tab 详情
 */
public class HCSearchTimeTabDetailVO implements DataModel {
    private String name;
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
