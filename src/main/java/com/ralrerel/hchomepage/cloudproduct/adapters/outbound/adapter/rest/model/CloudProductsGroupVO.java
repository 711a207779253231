/*
 * One titled group of the page response holding its list of products, read only through getters.
 */
package com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.model;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 产品分组（云服务页面）
 *
 */
public class CloudProductsGroupVO implements ConsoleItem {

    private List<CloudProductVO> contents;
    private String title;

    public List<CloudProductVO> getContents() {
        return contents;
    }

    public String getTitle() {
        return title;
    }
}
