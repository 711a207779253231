/*
 * Holds the data of one finished GarraDor detection as a mutable DataModel bean. Every field
 * starts null and changes only through its setter, and each getter hands back whatever was last
 * set, with no checks or defaults. The captured images and videos are lists, while the other four
 * values are single strings. toString renders all six fields for printing.
 */
package com.ralrerel.hcwidget.garrador.model;

import unnamed.DataModel;

import java.util.List;

public class HCGarraDorCompleteModel implements DataModel {

    // 人脸框
    private String faceFrameImageURL;

    // 检测的返回视频
    private String detectVideoPath;

    //检测的命令
    private String detectActionType;

    //检测的截图
    private List<String> detectImageURL;

    //检测的视频
    private List<String> detectVideoURL;

    //活体检测的结果
    private String garraDorResult;

    public String getFaceFrameImageURL() {
        return faceFrameImageURL;
    }

    public void setFaceFrameImageURL(String faceFrameImageURL) {
        this.faceFrameImageURL = faceFrameImageURL;
    }

    public String getDetectVideoPath() {
        return detectVideoPath;
    }

    public void setDetectVideoPath(String detectVideoPath) {
        this.detectVideoPath = detectVideoPath;
    }

    public String getDetectActionType() {
        return detectActionType;
    }

    public void setDetectActionType(String detectActionType) {
        this.detectActionType = detectActionType;
    }

    /**
     * Returns the list the model holds, not a copy, so a caller who adds to it also changes this
     * model; getDetectVideoURL works the same way.
     */
    public List<String> getDetectImageURL() {
        return detectImageURL;
    }

    /**
     * Stores the caller's list as given, so later edits the caller makes to that list show up here
     * too.
     */
    public void setDetectImageURL(List<String> detectImageURL) {
        this.detectImageURL = detectImageURL;
    }

    public List<String> getDetectVideoURL() {
        return detectVideoURL;
    }

    public void setDetectVideoURL(List<String> detectVideoURL) {
        this.detectVideoURL = detectVideoURL;
    }

    public String getGarraDorResult() {
        return garraDorResult;
    }

    public void setGarraDorResult(String garraDorResult) {
        this.garraDorResult = garraDorResult;
    }

    @Override
    public String toString() {
        // Wraps every value in single quotes, including the lists, which print through their own
        // toString; a null field shows as 'null'.
        return "HCGarraDorCompleteModel{"
                + "faceFrameImageURL='"
                + faceFrameImageURL
                + '\''
                + ", detectVideoPath='"
                + detectVideoPath
                + '\''
                + ", detectActionType='"
                + detectActionType
                + '\''
                + ", detectImageURL='"
                + detectImageURL
                + '\''
                + ", detectVideoURL='"
                + detectVideoURL
                + '\''
                + ", garraDorResult='"
                + garraDorResult
                + '\''
                + '}';
    }
}
