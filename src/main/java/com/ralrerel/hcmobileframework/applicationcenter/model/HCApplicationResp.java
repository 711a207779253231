/*
 * Wraps a list of application models as a response payload, returning the list exactly as stored
 * and printing it element by element in toString.
 */
package com.ralrerel.hcmobileframework.applicationcenter.model;

import java.util.List;

import unnamed.ConsoleItem;

public class HCApplicationResp implements ConsoleItem {
    private List<HCApplicationModel> applicationList;

    public List<HCApplicationModel> getApplicationList() {
        return applicationList;
    }

    public void setApplicationList(List<HCApplicationModel> applicationList) {
        this.applicationList = applicationList;
    }

    @Override
    public String toString() {
        return "HCApplicationResp{" +
                "applicationList=" + applicationList +
                '}';
    }
}
