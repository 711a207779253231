/*
 * Describes one booth by id, name and sign string, with its content split into an ordered list of
 * MineBoothFloorDO floors.
 */
package com.ralrerel.arkuix.domain.entity.mine;

import java.util.List;

import unnamed.DataModel;

/**
 * mine-展台
 *
 */
public class MineBoothDO implements DataModel {
    private String boothId;
    private String boothName;
    private String boothSign;
    /**
     * List order is kept as set; the setter stores the caller's list reference, and a list that
     * was never set reads as null.
     */
    private List<MineBoothFloorDO> floors;

    public String getBoothId() {
        return this.boothId;
    }

    public String getBoothName() {
        return this.boothName;
    }

    public String getBoothSign() {
        return this.boothSign;
    }

    public List<MineBoothFloorDO> getFloors() {
        return this.floors;
    }

    public void setBoothId(String boothId) {
        this.boothId = boothId;
    }

    public void setBoothName(String boothName) {
        this.boothName = boothName;
    }

    public void setBoothSign(String boothSign) {
        this.boothSign = boothSign;
    }

    public void setFloors(List<MineBoothFloorDO> floors) {
        this.floors = floors;
    }
}
