/*
 * Reads the USB-debugging rows from the 30 days before currentTime and converts each one into a
 * TimedToggle with the row id as time and the debug value as enabled.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.IsUsbDebugEnabledEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.TimedToggle;

public class IsUsbDebugEnabledIn1M implements DeviceInfoItem {
    private static final String NAME = "is_usb_debug_enabled_in_1m";
    /**
     * 2,592,000,000 ms; multiplying by 1000L keeps the arithmetic in long.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<TimedToggle> res = new ArrayList<>();
        // The DAO method here is queryEntitiesInRange, called with the lower bound currentTime
        // minus 30 days.
        List<IsUsbDebugEnabledEntity> isUsbDebugEnabledEntities = DeviceInfoDatabase.getDatabase(context).getUsbDebugDao().queryEntitiesInRange(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null DAO result gives an empty list instead of null.
        if (isUsbDebugEnabledEntities == null) {
            return res;
        }

        for (IsUsbDebugEnabledEntity isUsbDebugEnabledEntity : isUsbDebugEnabledEntities) {
            res.add(entityToModel(isUsbDebugEnabledEntity));
        }
        return res;
    }

    private TimedToggle entityToModel(IsUsbDebugEnabledEntity entity) {
        TimedToggle model = new TimedToggle();
        model.setTimeMillis(entity.getId());
        // The debug-enabled value is copied unchanged into the toggle.
        model.setEnabled(entity.getIsUsbDebugEnabled());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
