/*
 * Defines the Room table is_usb_connected_table, one boolean is_usb_connected flag per row, each
 * identified by a Long id that must be unique.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "is_usb_connected_table")
public class IsUsbConnectedEntity {

    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * Unset rows record false, which Room writes as 0.
     */
    @ColumnInfo(name = "is_usb_connected")
    public boolean isUsbConnected;

    public Long getId() {
        return id;
    }

    public boolean getIsUsbConnected() {
        return isUsbConnected;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsUsbConnected(boolean isUsbConnected) {
        this.isUsbConnected = isUsbConnected;
    }
}
