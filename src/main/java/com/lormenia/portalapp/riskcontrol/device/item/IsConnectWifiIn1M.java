/*
 * Maps the Wi-Fi connection rows from the 30 days before currentTime to ElapsedState objects,
 * setting the row id as time in milliseconds and the connection value as the enabled flag.
 */
package com.lormenia.portalapp.riskcontrol.device.item;

import android.content.Context;

import com.lormenia.portalapp.riskcontrol.entity.IsConnectWifiEntity;
import com.lormenia.portalapp.riskcontrol.repository.DeviceInfoDatabase;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceInfoItem;
import unnamed.ElapsedState;

public class IsConnectWifiIn1M implements DeviceInfoItem {
    private static final String NAME = "is_connect_wifi_in_1m";
    /**
     * 2,592,000,000 ms; 1000L widens the product to long.
     */
    private static final long TIME_LENGTH_OF_1_MONTH = 30 * 24 * 60 * 60 * 1000L;

    @Override
    public Object fetch(Context context, long currentTime) {
        List<ElapsedState> res = new ArrayList<>();
        // With a currentTime of 2,600,000,000 the query starts at 8,000,000.
        List<IsConnectWifiEntity> isConnectWifiEntities = DeviceInfoDatabase.getDatabase(context).getConnectWifiDao().queryInRange(currentTime - TIME_LENGTH_OF_1_MONTH, currentTime);
        // A null list from the DAO becomes an empty result.
        if (isConnectWifiEntities == null) {
            return res;
        }

        for (IsConnectWifiEntity isConnectWifiEntity : isConnectWifiEntities) {
            res.add(entityToModel(isConnectWifiEntity));
        }
        return res;
    }

    private ElapsedState entityToModel(IsConnectWifiEntity entity) {
        // Unlike the other toggle-style items, this one fills an ElapsedState.
        ElapsedState model = new ElapsedState();
        model.setTimeMillis(entity.getId());
        model.setEnabled(entity.getIsConnectWifi());
        return model;
    }

    @Override
    public String getItemName() {
        return NAME;
    }
}
