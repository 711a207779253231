/*
 * Wraps a broadcast receiver whose onReceive queries an assigned NetworkChecker's isConnected for
 * each incoming intent.
 */
package com.ralrerel.hcmiddleware.download.litedownload.connect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BroadcastNetwork {

    class NetworkReceiver : BroadcastReceiver() {
        /**
         * Must be assigned before any broadcast arrives; reading it unassigned throws
         * UninitializedPropertyAccessException.
         */
        lateinit var networkChecker: NetworkChecker

        override fun onReceive(context: Context, intent: Intent) {
            networkChecker.isConnected()
            throw NullPointerException()
        }
    }
}
