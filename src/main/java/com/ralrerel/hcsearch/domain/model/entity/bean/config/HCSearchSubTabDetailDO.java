/*
 * Describes one second-level tab entry: a name, a type used to compare entries, a time-range flag
 * stored as text, and a nested list of products of the same type, which lets entries form a tree.
 */
package com.ralrerel.hcsearch.domain.model.entity.bean.config;

import java.util.List;

import unnamed.ConsoleItem;
import unnamed.StringUtils;

/**
 * 搜索二级TAB详情DO
 */
public class HCSearchSubTabDetailDO implements ConsoleItem {
    /** 是否时间范围选择 */
    private String isTimeRange;
    /** 标题 */
    private String name;
    /** 产品列表 */
    private List<HCSearchSubTabDetailDO> products;
    /** 二级TAB类型 */
    private String type;

    public String getIsTimeRange() {
        return isTimeRange;
    }

    public String getName() {
        return name;
    }

    public List<HCSearchSubTabDetailDO> getProducts() {
        return products;
    }

    public String getType() {
        return type;
    }

    /**
     * Two entries match when StringUtils.isEqual finds their type strings equal; the name, flag
     * and products are ignored, and a null argument gives false.
     */
    public boolean isSame(HCSearchSubTabDetailDO current) {
        if (current == null) {
            return false;
        }
        return StringUtils.isEqual(type, current.type);
    }

    /**
     * Parses the stored text with Boolean.parseBoolean, so only "true" in any letter case gives
     * true; null, "yes" or "1" give false.
     */
    public boolean isTimeRange() {
        return Boolean.parseBoolean(isTimeRange);
    }

    public void setIsTimeRange(String isTimeRange) {
        this.isTimeRange = isTimeRange;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProducts(List<HCSearchSubTabDetailDO> products) {
        this.products = products;
    }

    public void setType(String type) {
        this.type = type;
    }
}
