/*
 * Reacts to connectivity broadcasts by working out whether the device is online and publishing the
 * result. onReceive keeps the broadcast's context and, for CONNECTIVITY_ACTION only, runs
 * checkNetworkStatus, which inspects the active network's transports. A cellular, Wi-Fi or VPN
 * transport counts as connected. A missing manager, network or capabilities object, or any other
 * transport, falls back to checkNetworkAvailability. Every path ends in notifyConnectionChanged,
 * which updates the shared error helper and dispatches a "net_change" event.
 */
package com.ralrerel.hcwidget.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.utils.HCDeviceUtils;

import unnamed.AppConfig;
import unnamed.AppContextHolder;
import unnamed.ListenerRegistry2;
import unnamed.NetworkErrorHelper;

/**
 * Network status changed receiver.
 */
public class NetworkStatusChangedReceiver extends BroadcastReceiver {
    /**
     * This field is set only in onReceive, so it stays null if the check methods run before any
     * broadcast arrives. In that case notifyConnectionChanged skips the address refresh.
     */
    public Context context;

    /**
     * check network status
     */
    public final void checkNetworkStatus() {
        // The lookup uses the application context from the holder, not the receiver's context
        // field.
        Context context = AppContextHolder.getInstance().getContext();
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            HCLog.w("NetworkStatusChangedReceiver", "ConnectivityManager is null");
            checkNetworkAvailability(context);
            return;
        }
        Network activeNetwork = connectivityManager.getActiveNetwork();
        if (activeNetwork == null) {
            HCLog.w("NetworkStatusChangedReceiver", "ActiveNetwork is null");
            checkNetworkAvailability(context);
            return;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        if (networkCapabilities == null) {
            HCLog.w("NetworkStatusChangedReceiver", "ActiveNetwork NetworkCapabilities is null");
            checkNetworkAvailability(context);
            return;
        }
        // Transports are checked in the order cellular, Wi-Fi, VPN, and the first match returns.
        // All three lead to the same connected result and differ only in the log line.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            HCLog.i("NetworkStatusChangedReceiver", "移动网络连上");
            notifyConnectionChanged(true);
            return;
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            HCLog.i("NetworkStatusChangedReceiver", "wifi连上");
            notifyConnectionChanged(true);
            return;
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            HCLog.i("NetworkStatusChangedReceiver", "vpn连上");
            notifyConnectionChanged(true);
            return;
        }
        HCLog.i("NetworkStatusChangedReceiver", "其他网络类型");
        checkNetworkAvailability(context);
    }

    /**
     * check the availability of network
     *
     * @param context context
     */
    public final void checkNetworkAvailability(Context context) {
        boolean isEnabled = false;
        // Here the result rests entirely on AppConfig.isConfigured for the given context; no
        // transport is examined.
        if (AppConfig.isConfigured(context)) {
            isEnabled = true;
            HCLog.i("NetworkStatusChangedReceiver", "网络可用");
        } else {
            HCLog.e("NetworkStatusChangedReceiver", "网络断开");
        }
        notifyConnectionChanged(isEnabled);
    }

    public final void notifyConnectionChanged(boolean isEnabled) {
        // The IP address and SSID are refreshed only on a connected result, and only when a
        // broadcast has already supplied a context.
        if (isEnabled && context != null) {
            HCDeviceUtils.refreshIpAddressAndWifiSSID(context);
        }
        NetworkErrorHelper.getInstance().setEnabled(isEnabled);
        // Listeners receive "connect" for true and "discon" for false, after the error helper has
        // been updated.
        ListenerRegistry2.getInstance().dispatchUpdate("net_change",
                isEnabled ? "connect" : "discon");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        if (intent == null) {
            return;
        }

        String action = intent.getAction();
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            return;
        }
        checkNetworkStatus();
    }
}
