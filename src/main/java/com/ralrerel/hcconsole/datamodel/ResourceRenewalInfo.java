package com.ralrerel.hcconsole.datamodel;

/**
 * How a resource's remaining time shows: the text and its colour.
 */
public class ResourceRenewalInfo {
    private final String message;

    private final int color;

    public ResourceRenewalInfo(String message, int color) {
        this.message = message;
        this.color = color;
    }

    public String getMessage() {
        return message;
    }

    public int getColor() {
        return color;
    }
}
