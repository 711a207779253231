/*
 * Records, for the whole process, when login status was last synced, and reports that a new sync
 * is needed once more than twenty minutes have passed.
 */
package com.ralrerel.hcgalaxy.jsbridge.control;

public class LoginStatusHolder {

    private static long syncLoginTime;

    public static boolean needSyncLogin() {
        return System.currentTimeMillis() - syncLoginTime > 20 * 60 * 1000;
    }

    public static void setSyncLoginTime(long syncLoginTime) {
        LoginStatusHolder.syncLoginTime = syncLoginTime;
    }

}
