/*
 * Pairs an address string with an int percentage. setPercent stores any int, so values outside 0
 * to 100 are kept unchanged.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.ConsoleItem;

public class HCCpuUseRate implements ConsoleItem {
    private String cpuIp;
    private int percent;

    public String getCpuIp() {
        return cpuIp;
    }

    public int getPercent() {
        return percent;
    }

    public void setCpuIp(String cpuIp) {
        this.cpuIp = cpuIp;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
