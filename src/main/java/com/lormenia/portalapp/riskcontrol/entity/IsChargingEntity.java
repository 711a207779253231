/*
 * Defines the Room table is_charging_table, storing one boolean is_charging flag per row under a
 * unique Long id.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "is_charging_table")
public class IsChargingEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * Persisted as 0 or 1, so a row built without setting it records false.
     */
    @ColumnInfo(name = "is_charging")
    public boolean isCharging;

    public Long getId() {
        return id;
    }

    public boolean getIsCharging() {
        return isCharging;
    }

    public void setIsCharging(boolean isCharging) {
        this.isCharging = isCharging;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
