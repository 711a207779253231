/*
 * Holds one resource the user follows, as Gson reads it from the server reply, with snake-case
 * keys mapped onto the fields, plus a selection flag that only the editing page sets.
 */
package com.ralrerel.hcconsole.datamodel;

import com.google.gson.annotations.SerializedName;
import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.io.Serializable;

/**
 * A resource the user follows in the console.
 */
public class HCFollowResource implements Serializable {
    /**
     * Fixed serialization version, so serialized instances stay readable while the field set stays
     * the same.
     */
    private static final long serialVersionUID = 1L;

    private String id;

    private String title;

    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("resource_id")
    private String resourceId;

    @SerializedName("icon_url")
    private String iconUrl;

    /**
     * The nested "application" object of the reply, kept whole as an HCApplicationInfo.
     */
    @SerializedName("application")
    private HCApplicationInfo applicationInfo;

    /**
     * Set on the page while editing; not part of the server data.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
