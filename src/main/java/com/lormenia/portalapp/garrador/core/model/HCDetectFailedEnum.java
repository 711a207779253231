/*
 * Detection failure reasons, each tied to a fixed negative error code: -2000 through -2008 for
 * capture failures and -3000 for a quiet detection failure.
 */
package com.lormenia.portalapp.garrador.core.model;

public enum HCDetectFailedEnum {
    ERROR_QUIT(-2000),        // 主动退出
    ERROR_INIT(-2001),        // 初始化失败
    ERROR_NETWORK(-2002),     // 网络异常
    ERROR_CAMERA(-2003),      // 检测相机异常
    ERROR_LIVENESS(-2004),    // 活体检测失败
    ERROR_TIMEOUT(-2005),     // 检测超时
    ERROR_NOTLIVE(-2006),     // 未检测到活体
    ERROR_NOFACE(-2007),      //未检测到人脸
    ERROR_MULTIFACE(-2008),   //检测到多张人脸
    DETECT_QUIETLY_ERROR(-3000);   //quietly detect fail

    /**
     * Read codes through getErrorCode, not ordinal(), because inserting a constant shifts the
     * ordinals but leaves the codes unchanged.
     */
    final int errorCode;

    HCDetectFailedEnum(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
