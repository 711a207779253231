/*
 * Holds what a balance card shows: a floor model for its content, the balance as text and whether
 * the user is logged in. The setters store values as given, so the balance keeps whatever text
 * format the caller supplies, and isLogin is false until setLogin(true) is called.
 */
package com.ralrerel.hcmine.ui.model;

import com.ralrerel.hcmobileframework.boothcenter.model.HCFloorModel;

import unnamed.ConsoleItem;

/**
 * desc: balance card model
 *
 */
public class HCBalanceCardModel implements ConsoleItem {
    /**
     * content model floor model
     */
    private HCFloorModel floorModel;

    /**
     * balance Number
     */
    private String balanceNumber;

    /**
     * is user login
     */
    private boolean isLogin;


    public String getBalanceNumber() {
        return balanceNumber;
    }

    public HCFloorModel getFloorModel() {
        return floorModel;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setBalanceNumber(String balanceNumber) {
        this.balanceNumber = balanceNumber;
    }

    public void setFloorModel(HCFloorModel floorModel) {
        this.floorModel = floorModel;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}
