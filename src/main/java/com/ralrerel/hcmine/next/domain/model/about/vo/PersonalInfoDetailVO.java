/*
 * Carries one personal-info detail entry read by Gson; convertPersonalInfoDetailVO copies type,
 * isCollected and updateTime into a PersonalInfoDetailDO.
 */
package com.ralrerel.hcmine.next.domain.model.about.vo;

import com.google.gson.annotations.SerializedName;

import unnamed.ConsoleItem;

public class PersonalInfoDetailVO implements ConsoleItem {

    /**
     * Kept as a String, so any text the JSON holds passes through the mapper unchanged.
     */
    @SerializedName("is_collected")
    private String isCollected;

    private String type;

    @SerializedName("update_time")
    private String updateTime;

    public String getIsCollected() {
        return isCollected;
    }

    public String getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setType(String type) {
        this.type = type;
    }
}
