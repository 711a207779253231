/*
 * Distinguishes whether a version check was started automatically (code 0) or by the user (code
 * 1).
 */
package com.ralrerel.hclauncher.checknewversion;

/**
 * <默认请求版本来源类型>
 * <自动请求或手动请求> <p>
 */
public enum HCCheckVersionFromTypeEnum {
    /**
     * 自动更新
     */
    AUTOUPDATE(0),
    /**
     * 手动更新
     */
    MANUALUPDATE(1);

    private int code;

    HCCheckVersionFromTypeEnum(int code) {
        this.code = code;
    }
}
