/*
 * Holds six string attributes of a bank card record (card name, card type, bank name, number
 * length, tag and BIN) with a getter and setter for each and no other logic. None of the fields
 * carries @SerializedName, so any mapping by field name uses these Java names as keys.
 */
package com.lormenia.portalapp.realnameauth.core.model;

public class BankCheckModel {
    private String bankCardName;
    private String bankCardType;
    private String bankName;
    /**
     * Typed as String, not int, and nothing here parses or validates it, so any numeric use must
     * convert it and handle null or non-digit text.
     */
    private String bankNumLen;
    private String bankTag;
    private String binNum;

    public String getBankCardName() {
        return bankCardName;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNumLen() {
        return bankNumLen;
    }

    public String getBankTag() {
        return bankTag;
    }

    public String getBinNum() {
        return binNum;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankNumLen(String bankNumLen) {
        this.bankNumLen = bankNumLen;
    }

    public void setBankTag(String bankTag) {
        this.bankTag = bankTag;
    }

    public void setBinNum(String binNum) {
        this.binNum = binNum;
    }
}
