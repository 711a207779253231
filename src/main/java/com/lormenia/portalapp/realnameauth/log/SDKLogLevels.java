/*
 * Log levels, each paired with the matching android.util.Log priority and a short text prefix.
 */
package com.lormenia.portalapp.realnameauth.log;

/**
 * SDK Log level
 *
 */
public  enum SDKLogLevels {
    Verbose(android.util.Log.VERBOSE, "Ver"),
    Debug(android.util.Log.DEBUG, "Deb"),
    Info(android.util.Log.INFO, "Inf"),
    Warning(android.util.Log.WARN, "War"),
    Error(android.util.Log.ERROR, "Err"),
    /**
     * Integer.MAX_VALUE ranks above every android.util.Log priority constant, and this entry alone
     * has an empty prefix.
     */
    Disable(Integer.MAX_VALUE, "");

    public final int level;

    public final String prefix;

    SDKLogLevels(int level, String prefix) {
        this.level = level;
        this.prefix = prefix;
    }
}
