/*
 * Holds four fixed error code strings under login-named constants, so other code can refer to them
 * by name.
 */
package com.ralrerel.hclogin.modle;

public class CustomizeReportWiseTraceConfig {

    public static final String ERROR_LOGIN_0001 = "CBCAPP.00001";

    public static final String ERROR_LOGIN_0002 = "CBCAPP.00002";

    public static final String ERROR_LOGIN_0003 = "CBCAPP.00003";

    public static final String ERROR_LOGIN_0004 = "CBCAPP.00004";

}
