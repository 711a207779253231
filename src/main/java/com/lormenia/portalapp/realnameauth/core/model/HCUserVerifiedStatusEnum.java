/*
 * Five verification states, each tied to a code from "1" to "5" that stringValue returns. There is
 * no reverse lookup from a code to a constant.
 */
package com.lormenia.portalapp.realnameauth.core.model;

public enum HCUserVerifiedStatusEnum {
    USER_VERIFIED_TYPE_NO("1"),
    USER_VERIFIED_VERIFING("2"),
    USER_VERIFIED_SUCCESS("3"),
    USER_VERIFIED_FAILED("4"),
    USER_VERIFIED_UNKNOWN("5");

    private final String choiceType;

    HCUserVerifiedStatusEnum(String choiceType) {
        this.choiceType = choiceType;
    }

    public String stringValue() {
        return choiceType;
    }
}
