/*
 * Defines the Room table is_multi_open_table, each row holding a boolean is_multi_open value under
 * a Long primary key.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "is_multi_open_table")
public class IsMultiOpenEntity {

    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * Defaults to false, stored as integer 0, when never set.
     */
    @ColumnInfo(name = "is_multi_open")
    public boolean isMultiOpen;

    public Long getId() {
        return id;
    }

    public boolean getIsMultiOpen() {
        return isMultiOpen;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsMultiOpen(boolean isMultiOpen) {
        this.isMultiOpen = isMultiOpen;
    }
}
