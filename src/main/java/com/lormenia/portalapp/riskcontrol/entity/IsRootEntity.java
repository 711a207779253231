/*
 * Defines the Room table is_root_table, with a boolean is_root column alongside the Long id key.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "is_root_table")
public class IsRootEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * A primitive boolean, so it reads false until set and is stored as 0 or 1.
     */
    @ColumnInfo(name = "is_root")
    public boolean isRoot;

    public Long getId() {
        return id;
    }

    public boolean getIsRoot() {
        return isRoot;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsRoot(boolean isRoot) {
        this.isRoot = isRoot;
    }
}
