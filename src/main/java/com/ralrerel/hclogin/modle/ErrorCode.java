package com.ralrerel.hclogin.modle;

/**
 * <p>ErrorCode : <p>
 *
 * The class of the error code
 */

public interface ErrorCode {
    /**
     * The error code  of the common
     */
    String COMMON_ERROR = "commonError";

    /**
     * <p>HwIdAccount : <p>
     *
     * The error codes of the hwid account
     */
    interface HwIdAccount {
        /**
         * The server's error codes are compared as exact strings, so each value must match the
         * server's text character for character.
         */
        String CBC_70007500 = "CBC.70007500";
        String CBC_70007501 = "CBC.70007501";
        String CBC_70007502 = "CBC.70007502";
        String CBC_70007503 = "CBC.70007503";
        String CBC_70007504 = "CBC.70007504";
        String CBC_70007505 = "CBC.70007505";
        String CBC_70007506 = "CBC.70007506";
        String CBC_70007507 = "CBC.70007507";
        String CBC_70007511 = "CBC.70007511";
    }

    /**
     * <p>Login : <p>
     *
     * The error codes of the login
     */
    interface Login {
        /**
         * LOGIN.0014 and LOGIN.0016 are defined under HwIdActivate, not here, so handling every
         * LOGIN code means checking both groups.
         */
        String LOGIN_0010 = "LOGIN.0010";
        String LOGIN_0011 = "LOGIN.0011";
        String LOGIN_0013 = "LOGIN.0013";
        String LOGIN_0015 = "LOGIN.0015";
        String LOGIN_0017 = "LOGIN.0017";
        String LOGIN_0018 = "LOGIN.0018";
        String LOGIN_0019 = "LOGIN.0019";
    }

    /**
     * <p>Password : <p>
     *
     * The class of the error code when the password operation
     */
    interface Password {
        /**
         * Constants in an interface are implicitly public, static and final, so any implementing
         * class sees them unqualified.
         */
        String PASSWORD_0011 = "PASSWORD.0011";
        String PASSWORD_0012 = "PASSWORD.0012";
        String PASSWORD_0013 = "PASSWORD.0013";
        String PASSWORD_0014 = "PASSWORD.0014";
        String PASSWORD_0015 = "PASSWORD.0015";
    }

    /**
     * <p>HwIdActivate : <p>
     *
     * The error codes of the hwid account activation
     */
    interface HwIdActivate {
        /**
         * These share the LOGIN prefix but belong to account activation, not to the Login group.
         */
        String LOGIN_0014 = "LOGIN.0014";
        String LOGIN_0016 = "LOGIN.0016";
    }


}
