/*
 * Defines the Room table battery_scale_table, holding an int battery_scale value per row under a
 * unique Long id key.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "battery_scale_table")
public class BatteryScaleEntity {
    @ColumnInfo (name = "id")
    @PrimaryKey
    public Long id;

    /**
     * The primitive int cannot be null, so an unset scale is stored as 0.
     */
    @ColumnInfo(name = "battery_scale")
    public int batteryScale;

    public int getBatteryScale() {
        return batteryScale;
    }

    public Long getId() {
        return id;
    }

    public void setBatteryScale(int batteryScale) {
        this.batteryScale = batteryScale;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
