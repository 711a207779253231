/*
 * Serializable ConsoleItem holding a nextShowTime string and an isRouteToSmart flag, changed
 * through setters and printed by toString.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import unnamed.ConsoleItem;

import java.io.Serializable;

public class UrlMappingRemindInfoModel implements ConsoleItem, Serializable {
    /**
     * Changing this value breaks deserialization of instances written earlier.
     */
    private static final long serialVersionUID = 64229093104693313L;

    private String nextShowTime;

    /**
     * Because the field is named isRouteToSmart, the accessors are isRouteToSmart and
     * setRouteToSmart. The flag is false until set.
     */
    private boolean isRouteToSmart;

    public String getNextShowTime() {
        return nextShowTime;
    }

    public boolean isRouteToSmart() {
        return isRouteToSmart;
    }

    public void setNextShowTime(String nextShowTime) {
        this.nextShowTime = nextShowTime;
    }

    public void setRouteToSmart(boolean routeToSmart) {
        isRouteToSmart = routeToSmart;
    }

    @Override
    public String toString() {
        return "UrlMappingRemindInfoModel{" + "nextShowTime='" + this.nextShowTime
                + '\'' + ", isRouteToSmart=" + this.isRouteToSmart + '}';
    }
}
