/*
 * Defines the Room table is_virtual_device_table, each row a boolean is_virtual_device flag under
 * a unique Long id key.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "is_virtual_device_table")
public class IsVirtualDeviceEntity {

    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * Primitive boolean: false until set, and persisted by Room as integer 0 or 1.
     */
    @ColumnInfo(name = "is_virtual_device")
    public boolean isVirtualDevice;

    public Long getId() {
        return id;
    }

    public boolean getIsVirtualDevice() {
        return isVirtualDevice;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsVirtualDevice(boolean isVirtualDevice) {
        this.isVirtualDevice = isVirtualDevice;
    }
}
