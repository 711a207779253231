package com.megvii.lv5.sdk.manager;

import com.megvii.lv5.sdk.bean.MegliveLocalFileInfo;

/**
 * Stand-in for the MegLive liveness SDK's listener (the vendor SDK is not served): 1000 is the
 * SDK's success code.
 */
public interface MegGarraDorListener {
    void onLivenessFileCallback(String livenessFilePath);

    void onLivenessLocalFileCallBack(MegliveLocalFileInfo megliveLocalFileInfo);

    void onPreDetectFinish(int errorCode, String errorMessage);

    void onDetectFinish(int errorCode, String errorMessage, String livenessFilePath);
}
