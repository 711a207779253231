package com.ralrerel.hccouponscenter.datamodel;

import unnamed.ConsoleItem;

/**
 * 优惠券中心包装卷item模型
 */
public class HCPackageContentModel implements ConsoleItem {

    /**
     * All seven values are strings, face value and time limit included, so any parsing or
     * formatting happens in callers; each starts null.
     */
    private String couponType;

    private String faceValue;

    private String name;

    private String promotionId;

    private String promotionPlanId;

    private String useLimitDesc;

    private String useTimeLimit;

    /**
     * 获取购物券类型
     * @return 购物券类型
     */
    public String getCouponType() {
        return couponType;
    }

    /**
     * 获取购物券面值
     * @return 购物券面值
     */
    public String getFaceValue() {
        // Returned as stored. The face value is never converted to a number here, so its format is
        // whatever was set.
        return faceValue;
    }

    /**
     * 获取购物券名称
     * @return 购物券名称
     */
    public String getName() {
        return name;
    }

    /**
     * 获取购物券id
     * @return 购物券id
     */
    public String getPromotionId() {
        return promotionId;
    }

    /**
     * 获取 promotionPlanId
     * @return promotionPlanId
     */
    public String getPromotionPlanId() {
        return promotionPlanId;
    }

    /**
     * 获取 使用限制描述
     * @return 使用限制描述
     */
    public String getUseLimitDesc() {
        return useLimitDesc;
    }

    /**
     * 获取有效期截止日
     * @return 有效期截止日
     */
    public String getUseTimeLimit() {
        // Returned exactly as set; this class does not parse or compare dates.
        return useTimeLimit;
    }

    /**
     * set coupon type
     * @param couponType 购物券类型
     */
    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    /**
     * set coupon face value
     * @param faceValue 购物券面值
     */
    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    /**
     * set coupon name
     * @param name 购物券名称
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * set coupon promotion ID
     * @param promotionId 购物券promotion ID
     */
    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * set promotion plan Id
     * @param promotionPlanId 购物券ID
     */
    public void setPromotionPlanId(String promotionPlanId) {
        // Kept apart from promotionId; the two ids are never derived from each other here.
        this.promotionPlanId = promotionPlanId;
    }

    /**
     * set coupon useLimitDesc
     * @param useLimitDesc desc
     */
    public void setUseLimitDesc(String useLimitDesc) {
        this.useLimitDesc = useLimitDesc;
    }

    /**
     * set coupon use time limit
     * @param useTimeLimit use time limit
     */
    public void setUseTimeLimit(String useTimeLimit) {
        this.useTimeLimit = useTimeLimit;
    }



}
