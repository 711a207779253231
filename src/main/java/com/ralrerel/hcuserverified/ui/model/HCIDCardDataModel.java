/*
 * Pairs check data with a check type, both as strings, for an ID card check.
 */
package com.ralrerel.hcuserverified.ui.model;

import unnamed.DataModel;

/**
 * 证件 IDData 对象
 *
 */
public class HCIDCardDataModel implements DataModel {

    /**
     * 校验数据
     */
    private String checkData;

    /**
     * 校验类型
     */
    private String checkType = "1";

    /**
     * A new instance already has check type "1" but null check data; setCheckType can replace that
     * default, even with null.
     */
    public HCIDCardDataModel() {
    }

    public String getCheckData() {
        return checkData;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckData(String checkData) {
        this.checkData = checkData;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }
}
