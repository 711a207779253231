/*
 * Top-level booth payload read by Gson, with @SerializedName binding each JSON key to a field. Its
 * floors hold HCFloorVO objects, which in turn hold HCContentVO items, and BoothCenterMapper turns
 * the whole tree into an HCBoothModel.
 */
package com.ralrerel.hcmobileframework.boothcenter.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

public class HCBoothVO implements ConsoleItem {

    @SerializedName("booth_sign")
    private String bootCacheConfigSign;
    @SerializedName("booth_id")
    private String boothID;
    @SerializedName("booth_name")
    private String boothName;
    @SerializedName("floors")
    private List<HCFloorVO> floorList;
    /**
     * Primitive, so a payload without total_page leaves it at 0.
     */
    @SerializedName("total_page")
    private int totalPage;

    public String getBootCacheConfigSign() {
        return this.bootCacheConfigSign;
    }

    public String getBoothID() {
        return this.boothID;
    }

    public String getBoothName() {
        return this.boothName;
    }

    public List<HCFloorVO> getFloorList() {
        return this.floorList;
    }

    public int getTotalPage() {
        return this.totalPage;
    }
}
