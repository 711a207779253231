/*
 * One action on a product: a type, a display title and the application it targets.
 */
package com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.model;

import unnamed.ConsoleItem;

/**
 * 产品操作
 *
 */
public class OperationVO implements ConsoleItem {

    private TargetApplicationVO application;
    private String title;
    private String type;

    public TargetApplicationVO getApplication() {
        return application;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
