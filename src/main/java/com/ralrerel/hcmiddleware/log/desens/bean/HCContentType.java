package com.ralrerel.hcmiddleware.log.desens.bean;

/**
 * 文本类型
 */
public enum HCContentType
{
    /**
     * json文本
     */
    JSON,
    /**
     * html+js等文本
     */
    URL,
    /**
     * 纯字符串（分词）
     */
    STRING,
    /**
     * xml等文本
     */
    XML
}
