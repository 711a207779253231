/*
 * Defines the Room table gyroscope_sensor_table, with one row per stored reading: a Long id key
 * and double columns for the x, y and z axes.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

// CHECKSTYLE_OFF: RedundantModifierCheck
@Entity(tableName = "gyroscope_sensor_table")
public class GyroscopeSensorEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    @ColumnInfo(name = "gyroscope_x")
    public double gyroscopeX;

    @ColumnInfo(name = "gyroscope_y")
    public double gyroscopeY;

    @ColumnInfo(name = "gyroscope_z")
    public double gyroscopeZ;

    public double getGyroscopeX() {
        return gyroscopeX;
    }

    public double getGyroscopeY() {
        return gyroscopeY;
    }

    public double getGyroscopeZ() {
        return gyroscopeZ;
    }

    public Long getId() {
        return id;
    }

    public void setGyroscopeX(double gyroscopeX) {
        this.gyroscopeX = gyroscopeX;
    }

    public void setGyroscopeY(double gyroscopeY) {
        this.gyroscopeY = gyroscopeY;
    }

    public void setGyroscopeZ(double gyroscopeZ) {
        this.gyroscopeZ = gyroscopeZ;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
// CHECKSTYLE_ON: RedundantModifierCheck
