/*
 * Two enum constants, each built with a string argument that the private constructor receives.
 */
package com.ralrerel.hcwidget.garrador.model;

public enum HCGarraDorFromPageEnum {
    FROM_MODIFY_PHONE_NUMBER("mofify_phone_number"),
    FROM_USER_VERIFIED("user_verified");

    private HCGarraDorFromPageEnum(String value) {
    }
}
