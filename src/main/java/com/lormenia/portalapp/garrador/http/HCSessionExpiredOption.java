/*
 * Lists the ways a session expiry may be handled: not at all, by automatic login, or by automatic
 * login plus manual login, each tagged with a fixed int code.
 */
package com.lormenia.portalapp.garrador.http;

public enum HCSessionExpiredOption {

    HCNetSessionExpiredOptionNone(0),
    //session过期时自动登录
    HCNetSessionExpiredOptionAutoLogin(1),
    //session过期时自动登录，并可手动登录
    HCNetSessionExpiredOptionAutoLoginAndManualLogin(2);

    public final int value;

    private HCSessionExpiredOption(int value) {
        this.value = value;
    }

    /**
     * Builds a new array in declaration order on each call, so callers may change it freely.
     */
    public static HCSessionExpiredOption[] getAllOptions() {
        return new HCSessionExpiredOption[] {
                HCNetSessionExpiredOptionNone,
                HCNetSessionExpiredOptionAutoLogin,
                HCNetSessionExpiredOptionAutoLoginAndManualLogin
        };
    }
}
