/*
 * Read-only set of five strings describing one tracked event: position, category, action, label
 * and value. The value is kept as a String like the other four.
 */
package com.ralrerel.arkuix.domain.entity.bridge;

import unnamed.BaseModel;

/**
 * desc : Ark侧事件埋点参数：事件位置、类别、动作、标签和值
 */
public class BridgeUBAEventParams implements BaseModel {
    private String position;

    private String category;

    private String action;

    private String label;

    private String value;

    public String getPosition() {
        return position;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
