/*
 * Defines connection kinds and the isConnected query that the nested broadcast receiver calls.
 */
package com.ralrerel.hcmiddleware.download.litedownload.connect

class NetworkChecker {

    enum class NetType {
        Wifi, Wired, Mobile, Mobile2G, Mobile3G, Mobile4G
    }

    fun isConnected(): Boolean {
        throw NullPointerException()
    }
}
