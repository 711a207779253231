/*
 * Names two ways a request path can match an intercept mapping path, each paired with its string
 * form in value.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

public enum UrlMappingPolicyEnum {
    /**
     * 请求路径与拦截映射路径完全相等
     */
    EQUALS("equals"),
    /**
     * 请求路径以拦截映射路径开头
     */
    START_WITH("startWith");
    public String value;

    UrlMappingPolicyEnum(String value) {
        this.value = value;
    }
}
