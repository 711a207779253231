/*
 * Defines the Room table accelerometer_table, one row per stored reading with a Long id key and
 * three double columns for the x, y and z values.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

// CHECKSTYLE_OFF: RedundantModifierCheck
@Entity(tableName = "accelerometer_table")
public class AccelerometerEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * Primitive doubles default to 0.0 when unset.
     */
    @ColumnInfo(name = "accelerometer_x")
    public double accelerometerX;

    @ColumnInfo(name = "accelerometer_y")
    public double accelerometerY;

    @ColumnInfo(name = "accelerometer_z")
    public double accelerometerZ;

    public double getAccelerometerX() {
        return accelerometerX;
    }

    public double getAccelerometerY() {
        return accelerometerY;
    }

    public double getAccelerometerZ() {
        return accelerometerZ;
    }

    public Long getId() {
        return id;
    }

    public void setAccelerometerX(double accelerometerX) {
        this.accelerometerX = accelerometerX;
    }

    public void setAccelerometerY(double accelerometerY) {
        this.accelerometerY = accelerometerY;
    }

    public void setAccelerometerZ(double accelerometerZ) {
        this.accelerometerZ = accelerometerZ;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
// CHECKSTYLE_ON: RedundantModifierCheck
