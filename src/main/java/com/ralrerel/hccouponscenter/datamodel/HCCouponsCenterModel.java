/*
 * Top-level coupons center data: booth id and name, a cache flag, a cache config sign, and the
 * list of floor models. It implements both ConsoleItem and BoothData. All accessors store and
 * return values unchanged, with no validation.
 */
package com.ralrerel.hccouponscenter.datamodel;

import java.util.List;

import unnamed.BoothData;
import unnamed.ConsoleItem;

/**
 *  优惠券中心模块Model
 */
public class HCCouponsCenterModel implements ConsoleItem, BoothData {

    /**
     * Defaults to false until setIsCache is called, and is read back through getIsCache.
     */
    private boolean isCache;

    /**
     * 组件ID
     */
    private String boothID;

    /**
     * 组件名称
     */
    private String boothName;

    /**
     * 优惠券中心FloorList
     */
    private List<HCCouponsCenterFloorModel> floorList;

    /**
     * 缓存标识
     */
    private String bootCacheConfigSign;

    /**
     * get module ID
     * @return booth id
     */
    public String getBoothID() {
        return boothID;
    }

    /**
     * get module cache flag
     * @return cache flag
     */
    public boolean getIsCache() {
        return isCache;
    }

    /**
     * get module name
     * @return booth name
     */
    public String getBoothName() {
        return boothName;
    }

    /**
     * get floor models
     * @return floor models
     */
    public List<HCCouponsCenterFloorModel> getFloorList() {
        return floorList;
    }

    public String getBootCacheConfigSign() {
        return bootCacheConfigSign;
    }

    public void setBoothID(String boothID) {
        this.boothID = boothID;
    }

    public void setIsCache(boolean cache) {
        isCache = cache;
    }

    public void setBoothName(String boothName) {
        this.boothName = boothName;
    }

    /**
     * The list is stored by reference with no copy, so later changes to it by the caller show up
     * through getFloorList.
     */
    public void setFloorList(List<HCCouponsCenterFloorModel> floorList) {
        this.floorList = floorList;
    }

    public void setBootCacheConfigSign(String bootCacheConfigSign) {
        this.bootCacheConfigSign = bootCacheConfigSign;
    }
}
