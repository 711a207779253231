/*
 * Carries a remaining counter from a server result. The value is a public field, also reachable
 * through a getter and setter, and toString prints it.
 */
package com.ralrerel.hcwidget.safeprotect.check.model;

import unnamed.ConsoleItem;

/**
 * Result holding the remaining counter
 */
public class OperateCodeResultModel implements ConsoleItem {
    /**
     * Defaults to 0 when never set.
     */
    public int remainCounter;

    public int getRemainCounter() {
        return remainCounter;
    }

    public void setRemainCounter(int remainCounter) {
        this.remainCounter = remainCounter;
    }

    @Override
    public String toString() {
        return "OperateCodeResultModel{" +
                "remainCounter=" + remainCounter +
                '}';
    }
}
