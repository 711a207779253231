/*
 * Holds an app_key and a sign string for an SDK init request, set by the constructor and
 * replaceable through the setters. The field keeps the snake_case name app_key, which a serializer
 * working by field name, such as Gson, uses as the key.
 */
package com.lormenia.portalapp.realnameauth.core.model;

/**
 * SdkInitReqBean
 */
public class SdkInitReqBean {
    private String app_key;
    private String sign;

    public SdkInitReqBean(String app_key, String sign) {
        this.app_key = app_key;
        this.sign = sign;
    }

    public String getApp_key() {
        return app_key;
    }

    public String getSign() {
        return sign;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
