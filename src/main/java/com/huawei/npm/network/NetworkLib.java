/*
 * Binds through JNA to the native library "networkdetection", loaded when INSTANCE is initialized;
 * each DNS, MTR and ping call returns its result as a String.
 */
package com.huawei.npm.network;

import com.sun.jna.Library;
import com.sun.jna.Native;

public interface NetworkLib extends Library {

    public static final NetworkLib INSTANCE =
            Native.load("networkdetection", NetworkLib.class);

    String startDns(String target, String dnsServer, String queryType);

    String startMtr(String target, String dnsServer, int maxHops);

    String startPing(String target, String dnsServer, int count, int interval, int timeout, int size, int ttl);
}
