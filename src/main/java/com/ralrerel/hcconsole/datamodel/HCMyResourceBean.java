/*
 * Holds one page of Resource entries together with its PageInfo. The page_info JSON key maps onto
 * pageInfo through Gson, while resources uses its field name as the key under default naming.
 */
package com.ralrerel.hcconsole.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

public class HCMyResourceBean implements ConsoleItem {

    private List<Resource> resources;

    @SerializedName("page_info")
    private PageInfo pageInfo;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public List<Resource> getResources() {
        return resources;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setResources(List<Resource> resources) {
        this.resources = resources;
    }
}
