/*
 * Marker strings that HCApplicationCenter.resolveApplicationScheme returns instead of a launch URI
 * when an app cannot be opened: invalid info, an empty list, an unmatched ID, or upgrade or
 * downgrade mode.
 */
package com.ralrerel.hcmobileframework.applicationcenter;

public enum IllegalSchema {

    /** 应用scheme无效 */
    APPLICATION_ILLEGAL("application_illegal"),

    /** 应用列表为空 */
    APPLICATION_LIST_EMPTY("application_list_empty"),

    /** 应用列表中没有找到该应用 */
    APPLICATION_NOT_HAVE("application_not_have"),

    /** 待升级状态 */
    APPLICATION_UPGRADE("application_upgrade"),

    /** 待降级状态 */
    APPLICATION_DOWNGRADE("application_downgrade");

    public String value;

    IllegalSchema(String value) {
        this.value = value;
    }

    /**
     * Builds a new array on each call, in declaration order.
     */
    public final static IllegalSchema[] allValues() {
        return new IllegalSchema[] {
            APPLICATION_ILLEGAL,
            APPLICATION_LIST_EMPTY,
            APPLICATION_NOT_HAVE,
            APPLICATION_UPGRADE,
            APPLICATION_DOWNGRADE
        };
    }

    public String getValue() {
        return value;
    }
}
