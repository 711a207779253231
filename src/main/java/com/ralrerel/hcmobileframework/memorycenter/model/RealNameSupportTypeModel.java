/*
 * Three boolean flags, one per verification method, read from JSON keys that match their field
 * names. The has methods group them into a personal check, an enterprise check and an overall
 * check. Primitive booleans default to false, so an absent key counts as not supported.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import com.google.gson.annotations.SerializedName;

import unnamed.DataModel;

/**
 * <实名认证类型模型>
 */
public class RealNameSupportTypeModel implements DataModel {

    @SerializedName("personalFace")
    private boolean personalFace;

    @SerializedName("personalBankCard")
    private boolean personalBankCard;

    @SerializedName("enterpriseAlipay")
    private boolean enterpriseAlipay;

    /**
     * 是否有任何实名认证方式
     *
     * @return boolean
     */
    public boolean hasAnyAvailableAuth() {
        // For example, personalFace=false, personalBankCard=true and enterpriseAlipay=false gives
        // true through the personal branch, while all three false gives false.
        return hasAnyPersonalAuth() || hasAnyEnterpriseAuth();
    }

    /**
     * 是否有企业实名认证方式
     *
     * @return boolean
     */
    public  boolean hasAnyEnterpriseAuth() {
        // The enterprise group has just one method, so this returns the same value as
        // isEnterpriseAlipay.
        return enterpriseAlipay;
    }

    /**
     * 是否有个人实名认证方式
     *
     * @return boolean
     */
    public boolean hasAnyPersonalAuth() {
        // True when face or bank card verification is enabled, and false only when both are off.
        return personalFace || personalBankCard;
    }

    public boolean isEnterpriseAlipay() {
        return enterpriseAlipay;
    }

    public boolean isPersonalBankCard() {
        return personalBankCard;
    }

    public boolean isPersonalFace() {
        return personalFace;
    }

    public void setEnterpriseAlipay(boolean enterpriseAlipay) {
        this.enterpriseAlipay = enterpriseAlipay;
    }

    public void setPersonalBankCard(boolean personalBankCard) {
        this.personalBankCard = personalBankCard;
    }

    public void setPersonalFace(boolean personalFace) {
        this.personalFace = personalFace;
    }


    @Override
    public String toString() {
        // Lists all three flags in field order.
        return "RealNameSupportTypeModel{"
                + "personalFace=" + personalFace
                + ", personalBankCard=" + personalBankCard
                + ", enterpriseAlipay=" + enterpriseAlipay
                + '}';
    }
}
