/*
 * Reads the last USB state broadcast to tell whether a USB cable is connected, saves that boolean
 * under the sample time, and returns it. collect stores the value through save before returning
 * it. cleanExpiredData passes the cutoff time to the USB DAO's deleteBefore.
 */
package com.lormenia.portalapp.riskcontrol.device.info;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.lormenia.portalapp.riskcontrol.entity.IsUsbConnectedEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

/**
 * Define a class that inherits from ActiveDeviceInfo to collect the usb connection status.
 */
public class IsUsbConnectedInfo extends ActiveDeviceInfo {

    private static final String USB_ACTION = "android.hardware.usb.action.USB_STATE";

    private static final String CONNECTED = "connected";

    private static final String USB_PERMISSION = ".USB_PERMISSION";

    public IsUsbConnectedInfo(int collectCycle) {
        super(collectCycle);
    }

    @Override
    public String getName() {
        return "is_usb_connect";
    }

    @Override
    public Object collect(Context context, long now) {
        // With a null receiver, nothing is registered. The call only returns the current sticky
        // broadcast for USB_ACTION, or null if there is none. The required broadcast permission is
        // the package name with USB_PERMISSION appended.
        Intent intent = context.registerReceiver(null, new IntentFilter(USB_ACTION),
                context.getPackageName() + USB_PERMISSION, null);
        boolean isConnected = false;
        // If there is no intent or no extras, the result stays false, so a missing broadcast reads
        // as not connected.
        if (intent != null && intent.getExtras() != null) {
            isConnected = intent.getExtras().getBoolean(CONNECTED, false);
        }
        save(context, now, isConnected);
        return isConnected;
    }

    @Override
    public void cleanExpiredData(Context context, long expiredTime) {
        DeviceInfoDatabase.getDatabase(context).getUsbConnectedDao().deleteBefore(expiredTime);
    }

    private void save(Context context, long now, boolean isUsbConnected) {
        IsUsbConnectedEntity info = new IsUsbConnectedEntity();
        info.setId(now);
        info.setIsUsbConnected(isUsbConnected);
        DeviceInfoDatabase.getDatabase(context).getUsbConnectedDao().insert(info);
    }
}
