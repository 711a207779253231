/*
 * Holds one titled group of cloud products; the contents list is stored and returned as given.
 */
package com.ralrerel.arkuix.domain.entity.cloudproduct;

import java.util.List;

import unnamed.BaseModel;

/**
 * desc : 分组信息
 */
public class CloudProductsGroupDO implements BaseModel {
    /**
     * 分组下的商品列表
     */
    private List<CloudProductDO> contents;

    /**
     * 分组名
     */
    private String title;

    public List<CloudProductDO> getContents() {
        return contents;
    }

    public String getTitle() {
        return title;
    }

    public void setContents(List<CloudProductDO> contents) {
        this.contents = contents;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
