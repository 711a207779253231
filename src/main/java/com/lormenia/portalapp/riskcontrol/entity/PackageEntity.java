/*
 * Defines the Room table package_table, one serialized package-name list per row under a Long id.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "package_table")
public class PackageEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * LatestInstalledPackageInfo parses this whole string into a List of names, so one row carries
     * the full list.
     */
    @ColumnInfo(name = "package_string")
    public String packageString;

    public Long getId() {
        return id;
    }

    public String getPackageString() {
        return packageString;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPackageString(String packageString) {
        this.packageString = packageString;
    }
}
