/*
 * Defines the Room table device_brand_table, holding a device brand string per row under a Long
 * primary key id.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "device_brand_table")
public class DeviceBrandEntity {

    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * Unlike the primitive columns in the other entities, this String column can hold null.
     */
    @ColumnInfo(name = "device_brand")
    public String deviceBrand;

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public Long getId() {
        return id;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
