/*
 * Collects the account details shown for the user: floor model, account and child names, level
 * name, id, avatar image info, verification status, login state and domain-owner flag. Every field
 * is stored as given. Only the domain-owner flag is kept as text and turned into a boolean when it
 * is read.
 */
package com.ralrerel.hcmine.ui.model;

import com.ralrerel.hcmiddleware.data.datamodel.HCImagePathInfo;
import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import unnamed.ConsoleItem;

/**
 * desc: user info model
 *
 */
public class HCUserInfoModel implements ConsoleItem {
    /**
     * floor model
     */
    private HCFloorModel floorModel;

    /**
     * children account name
     */
    private String childName;

    /**
     * account level
     */
    private String customerLevelName;

    /**
     * account image
     */
    private HCImagePathInfo imagePathInfo;

    /**
     * account id
     */
    private String id;

    /**
     * whether is domain owner
     */
    private String isDomainOwner;

    /**
     * is user login
     */
    private boolean isLogin;

    /**
     * account name
     */
    private String name;

    /**
     * account verified info
     */
    private String userVerifyStatus;

    public String getChildName() {
        return childName;
    }

    public String getCustomerLevelName() {
        return customerLevelName;
    }

    public HCFloorModel getFloorModel() {
        return floorModel;
    }

    public String getId() {
        return id;
    }

    public HCImagePathInfo getImagePathInfo() {
        return imagePathInfo;
    }

    public String getName() {
        return name;
    }

    /**
     * True only for the exact lowercase string "true". Null, "TRUE", "True" or "1" all give false,
     * so any other spelling reads as not being the domain owner.
     */
    public boolean isDomainOwner() {
        return "true".equals(isDomainOwner);
    }

    public boolean isLogin() {
        return isLogin;
    }

    public String getUserVerifyStatus() {
        return userVerifyStatus;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public void setCustomerLevelName(String customerLevelName) {
        this.customerLevelName = customerLevelName;
    }

    public void setFloorModel(HCFloorModel floorModel) {
        this.floorModel = floorModel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImagePathInfo(HCImagePathInfo imagePathInfo) {
        this.imagePathInfo = imagePathInfo;
    }

    /**
     * Takes the raw text rather than a boolean, to pair with isDomainOwner. No getter returns the
     * stored text itself, only the boolean that isDomainOwner derives from it.
     */
    public void setIsDomainOwner(String isDomainOwner) {
        this.isDomainOwner = isDomainOwner;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserVerifyStatus(String userVerifyStatus) {
        this.userVerifyStatus = userVerifyStatus;
    }
}
