/*
 * Target application reference made of an id and string parameters.
 */
package com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.model;

import java.util.Map;

import unnamed.ConsoleItem;

/**
 * 目标应用
 *
 */
public class TargetApplicationVO implements ConsoleItem {

    private String id;
    private Map<String, String> params;

    public String getId() {
        return id;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
