/*
 * Defines the Room table app_working_time_table, where each row pairs a Long primary key id with
 * an int flag column.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "app_working_time_table")
public class AppWorkingTimeEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * As a primitive int the flag is never null and defaults to 0.
     */
    @ColumnInfo(name = "flag")
    public int flag;

    public int getFlag() {
        return flag;
    }

    public Long getId() {
        return id;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
