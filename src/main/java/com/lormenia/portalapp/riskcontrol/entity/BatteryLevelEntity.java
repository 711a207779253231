/*
 * Defines the Room table battery_level_table, one row per stored battery level, keyed by a Long id
 * that no two rows can share.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "battery_level_table")
public class BatteryLevelEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * Stored as a non-null int, which is 0 if never set.
     */
    @ColumnInfo(name = "battery_level")
    public int batteryLevel;

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public Long getId() {
        return id;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
