/*
 * Describes one selectable entry inside a sub-tab, which can nest further entries of the same type
 * in its products list to form a third level. Entries are compared by their type string alone, and
 * the time-range flag arrives as a string that is turned into a boolean on demand.
 */
package com.ralrerel.arkuix.domain.entity.search.config;

import java.util.List;

import unnamed.StringUtils;
import unnamed.DataModel;

public class HCSearchSubTabDetailDO implements DataModel {

    /**
     * 是否是时间范围筛选
     */
    private String isTimeRange;

    /**
     * 子tabName
     */
    private String name;

    /**
     * 子分类， 第三层
     */
    private List<HCSearchSubTabDetailDO> products;

    /**
     * 子tab类型标识
     */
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
     * 判断传入的tab和当前实例是否为相同的type
     *
     * @param tabDO 待判断Tab
     * @return type是否相同
     */
    public boolean isSame(HCSearchSubTabDetailDO tabDO) {
        // A null argument never matches; otherwise only the type strings are compared, so entries
        // with different names but equal types count as the same.
        if (tabDO == null) {
            return false;
        }

        return StringUtils.isEqual(type, tabDO.type);
    }

    public boolean isTimeRange() {
        // Boolean.parseBoolean yields true only for "true" in any letter case; null, "1" or "yes"
        // all give false.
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
