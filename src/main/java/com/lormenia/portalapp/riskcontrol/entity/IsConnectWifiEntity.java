/*
 * Defines the Room table is_connect_wifi_table, storing one boolean is_connect_wifi flag per row
 * keyed by a Long id.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "is_connect_wifi_table")
public class IsConnectWifiEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * Being a primitive boolean, the flag is never null and defaults to false, which Room saves as
     * 0.
     */
    @ColumnInfo(name = "is_connect_wifi")
    public boolean isConnectWifi;

    public Long getId() {
        return id;
    }

    public boolean getIsConnectWifi() {
        return isConnectWifi;
    }

    public void setIsConnectWifi(boolean isConnectWifi) {
        this.isConnectWifi = isConnectWifi;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
