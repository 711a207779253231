/*
 * Holds the analytics configuration as a list of per-application entries, each pairing an
 * application id with its own analytics list.
 */
package com.ralrerel.hcmobileframework.automaticallyburypoints;

import java.util.List;

import unnamed.ConsoleItem;

public class AnalyticsConfigModel implements ConsoleItem {
    private List<ConfigApplicationModel> applicationList;

    public List<ConfigApplicationModel> getApplicationList() {
        return applicationList;
    }

    public void setApplicationList(List<ConfigApplicationModel> applicationList) {
        this.applicationList = applicationList;
    }
}
