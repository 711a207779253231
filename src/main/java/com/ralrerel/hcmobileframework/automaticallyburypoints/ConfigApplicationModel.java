/*
 * Pairs one application id with the list of analytics models configured for it; both values are
 * stored and returned as given, with no copying or validation.
 */
package com.ralrerel.hcmobileframework.automaticallyburypoints;

import java.util.List;

import unnamed.ConsoleItem;

public class ConfigApplicationModel implements ConsoleItem {

    private String appID;
    private List<AnalyticsModel> analyticsList;

    public List<AnalyticsModel> getAnalyticsList() {
        return analyticsList;
    }

    public String getAppID() {
        return appID;
    }

    public void setAnalyticsList(List<AnalyticsModel> analyticsList) {
        this.analyticsList = analyticsList;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }
}
