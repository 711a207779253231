/*
 * Tags a list of HCSingleStatistic entries with a String type. The list is stored and returned by
 * reference, so edits made through either side are shared.
 */
package com.ralrerel.hcconsole.datamodel;

import java.util.List;

import unnamed.ConsoleItem;

public class HCStatisticsData implements ConsoleItem {
    private String type;
    private List<HCSingleStatistic> statistics;

    public List<HCSingleStatistic> getStatistics() {
        return statistics;
    }

    public String getType() {
        return type;
    }

    public void setStatistics(List<HCSingleStatistic> statistics) {
        this.statistics = statistics;
    }

    public void setType(String type) {
        this.type = type;
    }
}
