/*
 * Describes one secondary tab: its name, its type, a time-range flag kept as a string, and a list
 * of document products. convertSubTabDetail copies all four into an HCSearchSubTabDetailDO and
 * turns each product into that same DO type.
 */
package com.ralrerel.hcsearch.domain.model.vo.bean.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 副 Tab 详情
 */
public class HCSearchSubTabDetailVO implements ConsoleItem {
    // 是否有时间筛选
    @SerializedName("is_time_range")
    private String isTimeRange;

    // Tab 名称
    private String name;

    // 当Tab是文档时的具体产品类型
    private List<HCSearchDocProductVO> products;

    // Tab 类型
    private String type;

    public String getIsTimeRange() {
        return isTimeRange;
    }

    public String getName() {
        return name;
    }

    public List<HCSearchDocProductVO> getProducts() {
        return products;
    }

    public String getType() {
        return type;
    }
}
