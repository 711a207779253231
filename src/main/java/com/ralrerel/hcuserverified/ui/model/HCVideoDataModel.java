/*
 * Stores an action type together with the path of its video file, and implements Serializable so
 * instances can go through standard Java serialization.
 */
package com.ralrerel.hcuserverified.ui.model;

import unnamed.DataModel;

import java.io.Serializable;

/**
 * video_data 对象
 *
 */
public class HCVideoDataModel implements DataModel, Serializable {

    /**
     * 动作
     */
    private String actionType;

    /**
     * 视频文件路径
     */
    private String filePath;

    /**
     * Fixed version for serialization; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 441400772430931332L;

    public HCVideoDataModel() {
    }

    public String getActionType() {
        return actionType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
