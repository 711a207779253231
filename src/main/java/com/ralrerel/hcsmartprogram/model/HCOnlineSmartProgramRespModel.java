/*
 * Holds the list of smart program models returned by an online smart program request; the setter
 * stores the given list as is and toString prints it.
 */
package com.ralrerel.hcsmartprogram.model;

import com.ralrerel.hcmobileframework.smartprogram.model.HCSmartProgramModel;

import unnamed.DataModel;

import java.util.List;

/**
 * 在线智能程序响应model
 */
@SuppressWarnings("PMD.DataClass")
public class HCOnlineSmartProgramRespModel implements DataModel
{
    /**
     * Stays null until the setter runs, and toString then prints null.
     */
    private List<HCSmartProgramModel> smartProgramList;

    public List<HCSmartProgramModel> getSmartProgramList() {
        return smartProgramList;
    }

    public void setSmartProgramList(List<HCSmartProgramModel> smartProgramList) {
        this.smartProgramList = smartProgramList;
    }

    @Override
    public String toString() {
        return "HCOnlineSmartProgramRespModel{" +
                "smartProgramList=" + smartProgramList +
                '}';
    }
}
