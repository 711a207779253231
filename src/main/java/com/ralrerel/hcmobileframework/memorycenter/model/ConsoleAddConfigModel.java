/*
 * Wraps one ConsoleAddInfoModel in the consoleAd field, and the getter returns null until it is
 * set or deserialized.
 */
package com.ralrerel.hcmobileframework.memorycenter.model;

import unnamed.DataModel;

public class ConsoleAddConfigModel implements DataModel {

    /**
     * 控制台配置
     */
    private ConsoleAddInfoModel consoleAd;

    public ConsoleAddInfoModel getConsoleAd() {
        return consoleAd;
    }

    public void setConsoleAd(ConsoleAddInfoModel consoleAd) {
        this.consoleAd = consoleAd;
    }
}
