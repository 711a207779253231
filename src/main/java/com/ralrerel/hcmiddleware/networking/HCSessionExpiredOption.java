/*
 * Lists three ways to handle an expired session, each with an integer code. The codes are 0, 1 and
 * 1 << 1, which is 2.
 */
package com.ralrerel.hcmiddleware.networking;

/**
 * session过期处理策略
 */
public enum HCSessionExpiredOption {

    /**
     * 不处理
     */
    HCNetSessionExpiredOptionNone(0),

    /**
     * session过期后尝试自动登录
     */
    HCNetSessionExpiredOptionAutoLogin(1),

    /**
     * session过期后尝试自动登录，失败后手动登录
     */
    HCNetSessionExpiredOptionAutoLoginAndManualLogin(1 << 1);

    public final int code;

    HCSessionExpiredOption(int code) {
        this.code = code;
    }

    /**
     * 所有的枚举类型
     *
     * @return 所有枚举
     */
    public static HCSessionExpiredOption[] allOptions() {
        // Builds a fresh array on each call, so a caller can change it without affecting any other
        // caller. The order matches the declaration order.
        return new HCSessionExpiredOption[]{
                HCNetSessionExpiredOptionNone, HCNetSessionExpiredOptionAutoLogin,
                HCNetSessionExpiredOptionAutoLoginAndManualLogin
        };
    }
}
