/*
 * Carries a list of HCFixedFunctionData behind a plain getter and setter that store and return the
 * same list reference, which is null until set; the list size is not checked here.
 */
package com.ralrerel.hcconsole.datamodel;

import java.util.List;

import unnamed.DataModel;

/**
 * The three fixed function data.
 *
 */
public class HCThreeFixedFunctionDataModel implements DataModel {
    /**
     * The fixed function of list.
     */
    private List<HCFixedFunctionData> threeHCFixedFunctionData;

    public List<HCFixedFunctionData> getThreeHCFixedFunctionData() {
        return threeHCFixedFunctionData;
    }

    public void setThreeHCFixedFunctionData(List<HCFixedFunctionData> threeHCFixedFunctionData) {
        this.threeHCFixedFunctionData = threeHCFixedFunctionData;
    }
}
