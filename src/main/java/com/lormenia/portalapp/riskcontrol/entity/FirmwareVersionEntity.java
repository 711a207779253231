/*
 * Defines the Room table firmware_version_table, one firmware version string per row, which
 * LatestFirmwareVersion reads back into FirmwareVersionModel objects.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "firmware_version_table")
public class FirmwareVersionEntity {

    /**
     * LatestFirmwareVersion copies this id into the model's timestamp, so the key carries the
     * row's time.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    @ColumnInfo(name = "firmware_version")
    public String firmwareVersion;

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public Long getId() {
        return id;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
