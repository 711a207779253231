package com.ralrerel.hcwidget.recommend;

import unnamed.ConsoleItem;

/**
 * The personalized-recommendation switch as the server reports it: 1 is on, anything else off.
 */
public class RecommendResultModel implements ConsoleItem {
    private int switchStatus;

    public int getSwitchStatus() {
        return switchStatus;
    }
}
