/*
 * Holds one integer resource identifier, and the private constructor prevents instances.
 */
package com.huawei.npm;

public final class R$string {
    public static final int jna_library_appname = 2131820849;

    private R$string() {
    }
}
