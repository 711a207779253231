/*
 * Defines the Room table device_sensor_info_table, keeping sensor information as one String per
 * row, keyed by a Long id.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "device_sensor_info_table")
public class DeviceSensorInfoEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    @ColumnInfo(name = "sensor_info")
    public String sensorInfo;

    public Long getId() {
        return id;
    }

    public String getSensorInfo() {
        return sensorInfo;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSensorInfo(String sensorInfo) {
        this.sensorInfo = sensorInfo;
    }
}
