package com.ralrerel.hcwidget.recommend;

import unnamed.ConsoleItem;

/**
 * Request body that sets the personalized-recommendation switch: 1 turns it on, 0 off.
 */
public class RecommendChangeRequestModel implements ConsoleItem {
    private int switchStatus;

    public void setSwitchStatus(int switchStatus) {
        this.switchStatus = switchStatus;
    }
}
