/*
 * Names one document product type, read from the JSON keys "name" and "type". convertProduct turns
 * it into an HCSearchSubTabDetailDO holding just those two values.
 */
package com.ralrerel.hcsearch.domain.model.vo.bean.config;

import unnamed.ConsoleItem;

/**
 *  document product vo
 */
public class HCSearchDocProductVO implements ConsoleItem {

    // 文档应用名称
    private String name;

    // 文档应用类型
    private String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
