package com.ralrerel.hcmine.ui.model;

/**
 * desc: floor model type enum
 *
 */
public enum FloorTypeEnum {

    /**
     * verified failed floor
     * 实名认证失败楼层
     */
    VERIFIED_FAILED("-1"),

    /**
     * net error floor
     * 服务网络异常楼层
     */
    NET_ERROR("-2"),

    /**
     * user info floor
     * 用户基本信息楼层
     */
    USER_INFO("1"),

    /**
     * user amount floor
     * 用户消费信息楼层
     */
    USER_AMOUNT("2"),

    /**
     * quick entry floor
     * 产品快捷入口楼层
     */
    QUICK_ENTRY("3"),

    /**
     * list floor
     * 功能列表楼层
     */
    LIST("4");

    /**
     * Codes are strings. The two error floors use negative codes and the content floors use 1 to
     * 4.
     */
    public String value;

    FloorTypeEnum(String value) {
        this.value = value;
    }

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static FloorTypeEnum[] allValues() {
        return new FloorTypeEnum[]{
            VERIFIED_FAILED, NET_ERROR, USER_INFO, USER_AMOUNT, QUICK_ENTRY, LIST};
    }

    public String getValue() {
        return value;
    }
}
