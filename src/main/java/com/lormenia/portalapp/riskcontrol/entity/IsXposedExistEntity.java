/*
 * Defines the Room table is_xposed_exist_table, with one boolean is_xposed_exist flag per row
 * keyed by a Long id.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "is_xposed_exist_table")
public class IsXposedExistEntity {

    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * Never null, and an unset value is saved as false, that is 0.
     */
    @ColumnInfo(name = "is_xposed_exist")
    public boolean isXposedExist;

    public Long getId() {
        return id;
    }

    public boolean getIsXposedExist() {
        return isXposedExist;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsXposedExist(boolean isXposedExist) {
        this.isXposedExist = isXposedExist;
    }
}
