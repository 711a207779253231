/*
 * Summarizes renewals with a total count and a waiting count, both as Strings, plus a list of
 * HCRenewalInfo entries.
 */
package com.ralrerel.hcconsole.datamodel;

import java.util.List;

import unnamed.ConsoleItem;

public class HCRenewalList implements ConsoleItem {
    /**
     * The counts are independent of resourceInfos; nothing keeps totalCount equal to the list
     * size, so a list of 3 entries can sit beside a totalCount of "10".
     */
    String totalCount;
    String waitRenewCount;
    List<HCRenewalInfo> resourceInfos;

    public List<HCRenewalInfo> getResourceInfos() {
        return resourceInfos;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getWaitRenewCount() {
        return waitRenewCount;
    }

    public void setResourceInfos(List<HCRenewalInfo> resourceInfos) {
        this.resourceInfos = resourceInfos;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setWaitRenewCount(String waitRenewCount) {
        this.waitRenewCount = waitRenewCount;
    }
}
