/*
 * Holds counts for one named service: a total plus four graded counts (urgent, import, secondary
 * and tips), all ints that default to 0.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.ConsoleItem;

public class HCServiceMonitorData implements ConsoleItem {
    private String serviceName;

    /**
     * totalCount is stored separately and never computed from the four graded counts. Setting
     * urgentCount to 2 and importCount to 3 leaves totalCount at 0 until setTotalCount is called.
     */
    private int totalCount;

    private int urgentCount;

    private int importCount;

    private int secondaryCount;

    private int tipsCount;

    public int getImportCount() {
        return importCount;
    }

    public int getSecondaryCount() {
        return secondaryCount;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getTipsCount() {
        return tipsCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getUrgentCount() {
        return urgentCount;
    }

    public void setImportCount(int importCount) {
        this.importCount = importCount;
    }

    public void setSecondaryCount(int secondaryCount) {
        this.secondaryCount = secondaryCount;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setTipsCount(int tipsCount) {
        this.tipsCount = tipsCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * There are no range checks; negative values are stored as given.
     */
    public void setUrgentCount(int urgentCount) {
        this.urgentCount = urgentCount;
    }
}
