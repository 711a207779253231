/*
 * Describes one booth page as loaded: identity, a cache signature and cache flag, paging counters
 * and the list of floors to show. All state lives in plain fields set by callers; only isFirstPage
 * has a non-default starting value.
 */
package com.ralrerel.hcmobileframework.boothcenter.model;

import java.util.List;

import unnamed.BoothData;
import unnamed.ConsoleItem;
import unnamed.PageDataModel;

public class HCBoothModel implements BoothData, ConsoleItem, PageDataModel {
    private String boothID;
    private String boothName;
    /**
     * This paging flag is held as an int rather than a boolean, so callers compare its number; it
     * starts at 0.
     */
    private int isLastPage;
    private int totalPage;
    private String bootCacheConfigSign;
    private boolean isCache;
    private List<HCFloorModel> floorList;

    /**
     * Starts true, so a fresh instance counts as the first page until setFirstPage(false) is
     * called, while isCache starts false.
     */
    private boolean isFirstPage = true;

    public String getBootCacheConfigSign() {
        return bootCacheConfigSign;
    }

    public String getBoothID() {
        return boothID;
    }

    public String getBoothName() {
        return boothName;
    }

    public List<HCFloorModel> getFloorList() {
        return floorList;
    }

    public int getIsLastPage() {
        return isLastPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public boolean isCache() {
        return isCache;
    }

    public boolean isFirstPage() {
        return isFirstPage;
    }

    public void setBootCacheConfigSign(String bootCacheConfigSign) {
        this.bootCacheConfigSign = bootCacheConfigSign;
    }

    public void setBoothID(String boothID) {
        this.boothID = boothID;
    }

    public void setBoothName(String boothName) {
        this.boothName = boothName;
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }

    public void setFirstPage(boolean firstPage) {
        isFirstPage = firstPage;
    }

    public void setFloorList(List<HCFloorModel> floorList) {
        this.floorList = floorList;
    }

    public void setIsLastPage(int isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
