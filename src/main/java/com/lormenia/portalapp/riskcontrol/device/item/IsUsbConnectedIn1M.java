/*
 * Collects the USB-connection rows from the 30 days before currentTime and turns each one into a
 * TimedToggle holding the row id as time and the connection value as enabled.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.IsUsbConnectedEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.TimedToggle;

public class IsUsbConnectedIn1M implements DeviceInfoItem {
    private static final String NAME = "is_usb_connected_in_1m";
    /**
     * Thirty days as milliseconds: 2,592,000,000, typed long.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<TimedToggle> res = new ArrayList<>();
        // A new database handle is fetched from the Context each time, and the window ends at
        // currentTime.
        List<IsUsbConnectedEntity> isUsbConnectedEntities = DeviceInfoDatabase.getDatabase(context).getUsbConnectedDao().queryBetween(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null DAO result makes the method return an empty list.
        if (isUsbConnectedEntities == null) {
            return res;
        }

        for (IsUsbConnectedEntity isUsbConnectedEntity : isUsbConnectedEntities) {
            res.add(entityToModel(isUsbConnectedEntity));
        }
        return res;
    }

    private TimedToggle entityToModel(IsUsbConnectedEntity entity) {
        TimedToggle model = new TimedToggle();
        model.setTimeMillis(entity.getId());
        // The USB connection value becomes the enabled flag, and the row id becomes the time.
        model.setEnabled(entity.getIsUsbConnected());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
