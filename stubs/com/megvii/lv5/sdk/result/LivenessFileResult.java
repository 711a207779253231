package com.megvii.lv5.sdk.result;

import java.util.List;

/**
 * Stand-in for the MegLive liveness SDK's unpacked liveness package (the vendor SDK is not
 * served): result code 1000 with its files, another code without.
 */
public class LivenessFileResult {
    private final int resultCode;
    private final List<LivenessFile> livenessFiles;

    public LivenessFileResult(int resultCode, List<LivenessFile> livenessFiles) {
        this.resultCode = resultCode;
        this.livenessFiles = livenessFiles;
    }

    public int getResultCode() {
        return resultCode;
    }

    public List<LivenessFile> getLivenessFiles() {
        return livenessFiles;
    }
}
