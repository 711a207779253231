/*
 * Defines the Room table charge_plug_table, storing one int charge_plug value per row keyed by a
 * Long id.
 */
package com.lormenia.portalapp.riskcontrol.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "charge_plug_table")
public class ChargePlugEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey
    public Long id;

    /**
     * Primitive int, so an unset value is written as 0 rather than null.
     */
    @ColumnInfo(name = "charge_plug")
    public int chargePlug;

    public int getChargePlug() {
        return chargePlug;
    }

    public Long getId() {
        return id;
    }

    public void setChargePlug(int chargePlug) {
        this.chargePlug = chargePlug;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
