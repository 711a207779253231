/*
 * A product entry listed under a sub-tab detail, carrying a display name and a type string, both
 * read by field name from JSON.
 */
package com.ralrerel.arkuix.domain.vo.search.config;

import unnamed.DataModel;

/**
 * 产品
 */
public class HCSearchDocProductVO implements DataModel {
    private String name;

    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
