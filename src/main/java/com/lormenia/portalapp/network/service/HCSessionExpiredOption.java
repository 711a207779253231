/*
 * Lists how an expired session is handled: not at all, by automatic login, or by automatic and
 * manual login. Each option carries a numeric code of 0, 1 or 2.
 */
package com.lormenia.portalapp.network.service;

/**
 * 会话过期策略
 */
public enum HCSessionExpiredOption {
    /**
     * 不处理
     */
    NET_SESSION_EXPIRED_OPTION_NONE(0),

    /**
     * 自动登录
     */
    NET_SESSION_EXPIRED_OPTION_AUTO_LOGIN(1),

    /**
     * 自动登录及手动登录
     */
    NET_SESSION_EXPIRED_OPTION_AUTO_AND_MANUAL_LOGIN(2);

    /**
     * Public and final. The codes run from 0 to 2 in declaration order, so each one equals the
     * constant's ordinal().
     */
    public final int code;

    /**
     * 构造函数
     *
     * @param code 策略编码
     */
    HCSessionExpiredOption(int code) {
        this.code = code;
    }

    /**
     * 获取会话过期策略所有值
     *
     * @return 返回所有值数组
     */
    public static HCSessionExpiredOption[] allValues() {
        return new HCSessionExpiredOption[] {
                NET_SESSION_EXPIRED_OPTION_NONE,
                NET_SESSION_EXPIRED_OPTION_AUTO_LOGIN,
                NET_SESSION_EXPIRED_OPTION_AUTO_AND_MANUAL_LOGIN
        };
    }
}
