/*
 * Defines the Room table is_usb_debug_enabled_table, holding a boolean is_usb_debug_enabled flag
 * per row keyed by a Long id.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "is_usb_debug_enabled_table")
public class IsUsbDebugEnabledEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * The getter keeps the field's is prefix as getIsUsbDebugEnabled, and the primitive boolean
     * defaults to false and is stored as 0 or 1.
     */
    @ColumnInfo(name = "is_usb_debug_enabled")
    public boolean isUsbDebugEnabled;

    public Long getId() {
        return id;
    }

    public boolean getIsUsbDebugEnabled() {
        return isUsbDebugEnabled;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsUsbDebugEnabled(boolean isUsbDebugEnabled) {
        this.isUsbDebugEnabled = isUsbDebugEnabled;
    }
}
