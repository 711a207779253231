/*
 * Defines the Room table system_model_table, one system model string per row, read by
 * LatestSystemModel into TimestampedName objects.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "system_model_table")
public class SystemModelEntity {

    /**
     * LatestSystemModel copies this id into the timestamp.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    @ColumnInfo(name = "system_model")
    public String systemModel;

    public Long getId() {
        return id;
    }

    public String getSystemModel() {
        return systemModel;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSystemModel(String systemModel) {
        this.systemModel = systemModel;
    }
}
