package com.lormenia.portalapp.realnameauth.core.model;

/**
 * What the OCR of an ID card photo read: the holder's name and the ID number.
 */
public class IDOCRRespModel {
    private String name;

    private String number;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
