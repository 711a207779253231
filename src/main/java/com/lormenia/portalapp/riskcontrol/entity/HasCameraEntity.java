/*
 * Defines the Room table has_camera_table, one boolean has_camera flag per row keyed by a Long id.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "has_camera_table")
public class HasCameraEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * Room stores a boolean as an integer 0 or 1, and an unset flag is false.
     */
    @ColumnInfo(name = "has_camera")
    public boolean hasCamera;

    public Long getId() {
        return id;
    }

    public boolean getHasCamera() {
        return hasCamera;
    }

    public void setHasCamera(boolean hasCamera) {
        this.hasCamera = hasCamera;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
