/*
 * Defines the Room table system_version_table, holding one system version string per row under a
 * Long primary key.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "system_version_table")
public class SystemVersionEntity {
    /**
     * LatestSystemVersion reads this id back as the SystemVersionModel timestamp.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    @ColumnInfo(name = "system_version")
    public String systemVersion;

    public Long getId() {
        return id;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
}
