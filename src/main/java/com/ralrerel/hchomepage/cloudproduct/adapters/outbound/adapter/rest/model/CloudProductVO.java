/*
 * One product entry of a group as read by Gson, with an id, titles, icon, tag and a list of
 * operations. The fields are only read through getters.
 */
package com.ralrerel.hchomepage.cloudproduct.adapters.outbound.adapter.rest.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

/**
 * 云产品
 *
 */
public class CloudProductVO implements ConsoleItem {

    /**
     * The JSON keys icon_url and sub_title map to camel-case fields, and the other keys match the
     * field names.
     */
    @SerializedName("icon_url") private String iconUrl;
    private String id;
    private List<OperationVO> operations;
    @SerializedName("sub_title") private String subTitle;
    private String tag;
    private String title;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getId() {
        return id;
    }

    public List<OperationVO> getOperations() {
        return operations;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }
}
