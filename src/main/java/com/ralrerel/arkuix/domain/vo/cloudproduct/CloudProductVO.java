/*
 * One product entry: icon URL, id, title, subtitle, tag and a list of OperationVO actions,
 * readable through getters only.
 */
package com.ralrerel.arkuix.domain.vo.cloudproduct;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.DataModel;

public class CloudProductVO implements DataModel {
    @SerializedName("icon_url")
    private String iconUrl;

    private String id;

    private List<OperationVO> operations;

    @SerializedName("sub_title")
    private String subTitle;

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
