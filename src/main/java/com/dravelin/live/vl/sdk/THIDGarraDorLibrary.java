/*
 * JNA binding to the native THIDGarraDor library, where each method maps to a native function of
 * the same name and receives raw NV21/YUV420SP frame bytes or structs.
 */
package com.dravelin.live.vl.sdk;

import com.sun.jna.Library;
import com.sun.jna.Native;

import license.LicenseExpireResult;

public interface THIDGarraDorLibrary extends Library {

    String JNA_LIBRARY_NAME = "THIDGarraDor";
    /**
     * Loads the native library when the interface is first used; if loading fails, that first
     * access throws.
     */
    THIDGarraDorLibrary INSTANCE = Native.load(JNA_LIBRARY_NAME, THIDGarraDorLibrary.class);

    int init(String path, String licName, String LicenseKey, int flag, String appKey);

    int checkLicExpire(String licName, LicenseExpireResult obj);

    void setLiveParam(THIDLiveParam param);

    int garraDorFrame(byte[] nv21, int width, int height, int flag, THIDFaceLiveResult result);


    int reset();

    int uninit();

    int yuv420sp2rgb(byte[] yuv, byte[] rgb, int width, int height);

    int yuv420spFlip(byte[] src, int width, int height);

    int yuv420spRotate(byte[] src, int width, int height, int mode, int roateAngle );
}
