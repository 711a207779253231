package com.megvii.lv5.sdk.result;

/**
 * Stand-in for one file of a MegLive liveness package (the vendor SDK is not served): its type
 * ("video", ...) and path.
 */
public class LivenessFile {
    private final String fileType;
    private final String path;

    public LivenessFile(String fileType, String path) {
        this.fileType = fileType;
        this.path = path;
    }

    public String getFileType() {
        return fileType;
    }

    public String getPath() {
        return path;
    }
}
