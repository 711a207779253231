/*
 * Holds one user plate: a floor model plus three strings for safety verification, beId and mobile
 * number. HCPaddingListModel creates plates with only the floor model filled in, so the three
 * strings stay null until their setters are called.
 */
package com.ralrerel.hcmine.ui.model;

import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import unnamed.ConsoleItem;

/**
 * desc: user content
 *
 */
public class HCUserPlateModel implements ConsoleItem {
    /**
     * safety verification
     */
    private String safetyVerification;

    /**
     * be id data
     */
    private String beIdData;

    /**
     * mobile number
     */
    private String mobileNumber;

    /**
     * floor model
     */
    private HCFloorModel floorModel;

    /**
     * get app id
     * @return app id
     */
    public String getAppId() {
        // Reads the id through the floor model's application info. It throws NullPointerException
        // unless a floor model with non-null application info is set first. For plates built by
        // HCPaddingListModel, that info is taken from the source content item.
        return getFloorModel().getApplicationInfo().getId();
    }

    public String getBeIdData() {
        return beIdData;
    }

    public HCFloorModel getFloorModel() {
        return floorModel;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getSafetyVerification() {
        return safetyVerification;
    }

    public void setBeIdData(String beIdData) {
        this.beIdData = beIdData;
    }

    public void setFloorModel(HCFloorModel floorModel) {
        this.floorModel = floorModel;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setSafetyVerification(String safetyVerification) {
        this.safetyVerification = safetyVerification;
    }
}
