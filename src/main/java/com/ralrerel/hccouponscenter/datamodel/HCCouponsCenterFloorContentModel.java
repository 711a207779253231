/*
 * Holds one coupon entry within a coupons center floor: face value, name, promotion ids, coupon
 * type, usage limits, rule link, background and mode. It also carries a nested list of
 * HCPackageContentModel items, a click target and an isHave flag. It is a plain ConsoleItem bean
 * whose getters and setters store and return values unchanged. Strings and the list default to
 * null, and isHave defaults to false.
 */
package com.ralrerel.hccouponscenter.datamodel;

import com.ralrerel.hcmobileframework.boothcenter.model.HCApplicationInfo;

import java.util.List;

import unnamed.ConsoleItem;

public class HCCouponsCenterFloorContentModel implements ConsoleItem {
    /**
     * The face value is kept as a String, so any caller that needs to compare or compute with it
     * must parse it first.
     */
    private String faceValue;

    private String backgroundUrl;

    private String name;

    private String ruleUrl;

    private String ruleName;

    private String useLimitDesc;

    private String promotionPlanId;

    private String promotionId;

    private String couponType;

    private String useTimeLimit;

    private String title;

    private String mode;

    /**
     * setContentList stores the given list reference and getContentList returns that same object,
     * so changes made through either side are visible to both.
     */
    private List<HCPackageContentModel> contentList;

    /**
     * This is the same HCApplicationInfo type that CouponsRuleModel uses for its click target.
     */
    private HCApplicationInfo applicationInfo;

    /**
     * This flag is exposed through getIsHave and setIsHave rather than the usual isHave/setHave
     * accessor names, which matters for any code that maps fields by accessor name.
     */
    private boolean isHave;

    public String getFaceValue() {
        return faceValue;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getName() {
        return name;
    }

    public String getRuleUrl() {
        return ruleUrl;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getUseLimitDesc() {
        return useLimitDesc;
    }

    public String getPromotionPlanId() {
        return promotionPlanId;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getUseTimeLimit() {
        return useTimeLimit;
    }

    public String getTitle() {
        return title;
    }

    public String getMode() {
        return mode;
    }

    public List<HCPackageContentModel> getContentList() {
        return contentList;
    }

    public HCApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }

    public boolean getIsHave() {
        return isHave;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRuleUrl(String ruleUrl) {
        this.ruleUrl = ruleUrl;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setUseLimitDesc(String useLimitDesc) {
        this.useLimitDesc = useLimitDesc;
    }

    public void setPromotionPlanId(String promotionPlanId) {
        this.promotionPlanId = promotionPlanId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setUseTimeLimit(String useTimeLimit) {
        this.useTimeLimit = useTimeLimit;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setContentList(List<HCPackageContentModel> contentList) {
        this.contentList = contentList;
    }

    public void setApplicationInfo(HCApplicationInfo applicationInfo) {
        this.applicationInfo = applicationInfo;
    }

    public void setIsHave(boolean have) {
        isHave = have;
    }
}
