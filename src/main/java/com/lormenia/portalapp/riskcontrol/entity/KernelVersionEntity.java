/*
 * Defines the Room table kernel_version_table, one kernel version string per row, read back by
 * LatestKernelVersion as ContentRecord content.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "kernel_version_table")
public class KernelVersionEntity {
    /**
     * LatestKernelVersion uses this id as the record's timestamp.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    @ColumnInfo(name = "kernel_version")
    public String kernelVersion;

    public Long getId() {
        return id;
    }

    public String getKernelVersion() {
        return kernelVersion;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setKernelVersion(String kernelVersion) {
        this.kernelVersion = kernelVersion;
    }
}
