/*
 * Wraps a native liveness library that the static block loads when the class is first used. init
 * returns a long handle that detect and release take, and finalize passes nativeHandle to release.
 */
package com.ralrerel.hcuserverified.liveDetection;

import com.ralrerel.hcmiddleware.log.Logger;

public class AliveDetection {

    static {
        System.loadLibrary("native-lib");
        Logger.debug("loadLibrary", "load lib");


    }

    private long nativeHandle = 0;

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        release(nativeHandle);
    }

    public static native long init(String aliveDetectionModelsPath);

    public static native int detect(byte[] inputImg, int width, int height, long handle);

    public static native void release(long handle);
}
