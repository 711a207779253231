package com.ralrerel.hcconsole.datamodel;

/**
 * One segment of the threat alert ring: its count and its colour resource.
 */
public class HCSegmentsData {
    private int value;

    private int color;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
