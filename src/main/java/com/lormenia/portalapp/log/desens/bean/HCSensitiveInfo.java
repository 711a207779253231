/*
 * Holds one sensitive item for desensitized logging: its locale, sensitive type, keyword and
 * value, plus the connector between a key and its value and the separator between pairs. Each
 * setter stores its argument without checks and returns this, so calls can be chained, e.g. new
 * HCSensitiveInfo().keyWord(k).value(v).type(t).
 */
package com.lormenia.portalapp.log.desens.bean;

import java.util.Locale;

/**
 * 脱敏日志工具的敏感信息
 */

public class HCSensitiveInfo {
    /**
     * 脱敏语言
     */
    public Locale locale;
    /**
     * 脱敏类型
     */
    public HCSensitiveType type;
    /**
     * 脱敏关键字
     */
    public String keyWord;
    /**
     * 脱敏值
     */
    public String value;
    /**
     * 关键字 与 值连接符
     */
    public String pairConnector;
    /**
     * 多个键值对之间分隔符
     */
    public String partSeperator;

    public HCSensitiveInfo keyWord(String keyword) {
        this.keyWord = keyword;
        return this;
    }

    public HCSensitiveInfo locale(Locale locale) {
        this.locale = locale;
        return this;
    }

    public HCSensitiveInfo pairConnector(String pairConnector) {
        this.pairConnector = pairConnector;
        return this;
    }

    public HCSensitiveInfo partSeperator(String partSeperator) {
        this.partSeperator = partSeperator;
        return this;
    }

    public HCSensitiveInfo type(HCSensitiveType type) {
        this.type = type;
        return this;
    }
    /**
     * The fields are also public, so a value set through these setters can still be overwritten
     * directly.
     */
    public HCSensitiveInfo value(String value) {
        this.value = value;
        return this;
    }
}
