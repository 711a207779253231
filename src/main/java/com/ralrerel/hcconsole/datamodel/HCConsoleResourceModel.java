/*
 * Maps a monitoring payload with snake_case JSON keys onto camelCase fields through Gson's
 * @SerializedName. It holds a monitor type plus a list of dimension and value pairs in the nested
 * MonitorStatistic class.
 */
package com.ralrerel.hcconsole.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.ConsoleItem;

public class HCConsoleResourceModel implements ConsoleItem {
    /**
     * Read from and written to the JSON key monitor_statistics; the field stays null if the key is
     * absent.
     */
    @SerializedName("monitor_statistics")
    private List<MonitorStatistic> monitorStatistics;
    @SerializedName("monitor_type")
    private String monitorType;

    public List<MonitorStatistic> getMonitorStatistics() {
        return monitorStatistics;
    }

    public String getMonitorType() {
        return monitorType;
    }

    public void setMonitorStatistics(List<MonitorStatistic> monitorStatistics) {
        this.monitorStatistics = monitorStatistics;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }

    /**
     * Static, so it can be created without an HCConsoleResourceModel instance. The
     * monitor_dimension and monitor_value keys both map to Strings, and no numeric parsing happens
     * here.
     */
    public static class MonitorStatistic {
        @SerializedName("monitor_dimension")
        private String dimension;

        @SerializedName("monitor_value")
        private String value;

        public String getDimension() {
            return dimension;
        }

        public String getValue() {
            return value;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }


}
