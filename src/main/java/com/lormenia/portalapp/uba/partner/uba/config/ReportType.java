/*
 * Lists three report kinds, each paired with an integer code from 1 to 3 that getValue returns.
 */
package com.lormenia.portalapp.uba.partner.uba.config;

public enum ReportType {
    BaseInfo(1),

    RunInfo(2),

    EventInfo(3);

    public int value;

    ReportType(int value) {
        this.value = value;
    }

    /**
     * Builds a new array on each call, in declaration order, so callers may modify it freely.
     */
    public static ReportType[] all() {
        return new ReportType[]{BaseInfo, RunInfo, EventInfo};
    }

    public int getValue() {
        return this.value;
    }
}
