/*
 * Samples whether Wi-Fi is connected, stores the answer as one row in the Wi-Fi table of
 * DeviceInfoDatabase with the sample time as its id, and returns the answer. collect reads the
 * state from ConnectivityManager and passes it to save before returning it, so the row is written
 * before the caller sees the value. cleanExpiredData passes the cutoff time to the same DAO's
 * deleteExpired.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lormenia.portalapp.riskcontrol.entity.IsConnectWifiEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * Define a class that inherits from ActiveDeviceInfo to collect the wifi connection status.
 */
public class IsConnectWifiInfo extends ActiveDeviceInfo {
    public IsConnectWifiInfo(int collectCycle) {
        super(collectCycle);
    }

    @Override
    public String getName() {
        return "is_connect_wifi";
    }

    @Override
    public Object collect(Context context, long now) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null when the device has no Wi-Fi network type, and the default
        // of false then stands, so no Wi-Fi reads as not connected.
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        boolean isConnectWifi = false;
        if (networkInfo != null) {
            isConnectWifi = networkInfo.isConnected();
        }
        save(context, now, isConnectWifi);
        return isConnectWifi;
    }

    @Override
    public void cleanExpiredData(Context context, long expiredTime) {
        DeviceInfoDatabase.getDatabase(context).getConnectWifiDao().deleteExpired(expiredTime);
    }

    private void save(Context context, long now, boolean isConnectWifi) {
        IsConnectWifiEntity info = new IsConnectWifiEntity();
        // The id is the collection time, so two samples taken with the same now get the same id.
        info.setId(now);
        info.setIsConnectWifi(isConnectWifi);
        DeviceInfoDatabase.getDatabase(context).getConnectWifiDao().insert(info);
    }
}
