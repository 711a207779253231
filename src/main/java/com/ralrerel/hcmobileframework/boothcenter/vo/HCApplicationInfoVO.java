/*
 * Carries an application id and a string-to-string parameter map, exposed only through getters
 * with no setters.
 */
package com.ralrerel.hcmobileframework.boothcenter.vo;

import java.util.Map;

import unnamed.ConsoleItem;

public class HCApplicationInfoVO implements ConsoleItem {

    private String id;
    private Map<String, String> params;

    public String getId() {
        return this.id;
    }

    public Map<String, String> getParams() {
        return this.params;
    }
}
