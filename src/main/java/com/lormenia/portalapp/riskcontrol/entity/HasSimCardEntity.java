/*
 * Defines the Room table has_sim_table, whose name differs from the class name, holding a boolean
 * has_sim flag per Long id.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "has_sim_table")
public class HasSimCardEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * Primitive boolean, so it is false when never set.
     */
    @ColumnInfo(name = "has_sim")
    public boolean hasSim;

    public Long getId() {
        return id;
    }

    public boolean getHasSim() {
        return hasSim;
    }

    public void setHasSim(boolean hasSim) {
        this.hasSim = hasSim;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
