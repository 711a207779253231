/*
 * Names the four forms of log content handled for desensitization: JSON, URL, plain string and
 * XML.
 */
package com.lormenia.portalapp.log.desens.bean;

/**
 * 脱敏日志内容类型
 */
public enum HCContentType {
    /**
     * JSON格式内容
     */
    JSON,

    /**
     * URL路径
     */
    URL,

    /**
     * 普通字符串
     */
    STRING,

    /**
     * XML内容
     */
    XML;

    /**
     * 获取所有枚举
     *
     * @return 所有枚举值数组
     */
    public static HCContentType[] allValues() {
        // Builds a new array on each call, so a caller may change it without affecting the enum.
        return new HCContentType[] {
                JSON,
                URL,
                STRING,
                XML
        };
    }
}
