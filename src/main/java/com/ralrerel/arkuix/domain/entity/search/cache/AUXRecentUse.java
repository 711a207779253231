/*
 * Holds one recently used entry as a plain data model: the application that was used, paired with
 * a long time value, both stored and returned as given with no checks.
 */
package com.ralrerel.arkuix.domain.entity.search.cache;

import unnamed.DataModel;

/**
 * 最近使用数据结构
 */
public class AUXRecentUse implements DataModel {
    private AUXRecentApplication application;
    private long timeRange;

    public AUXRecentApplication getApplication() {
        return application;
    }

    public long getTimeRange() {
        return timeRange;
    }

    public void setApplication(AUXRecentApplication application) {
        this.application = application;
    }

    public void setTimeRange(long timeRange) {
        this.timeRange = timeRange;
    }
}
