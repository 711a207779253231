/*
 * Enumerates four kinds of data change, each fixed to an integer code from 1 to 4.
 */
package com.ralrerel.hcmiddleware.data.dataCenter;

public enum HCDataChangeType {
    HCDataChangeSetting(0x01),
    HCDataChangeInsertion(0x02),
    HCDataChangeRemoval(0x03),
    HCDataChangeReplacement(0x04);


    private final int value;


    HCDataChangeType(int value) {
        this.value = value;
    }
}
