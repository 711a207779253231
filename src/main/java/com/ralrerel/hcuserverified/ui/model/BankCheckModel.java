/*
 * Holds the bank details for a card as plain strings: bank and card names, card type, tag, number
 * length and bin number. It has only getters and setters, with no checks, defaults or conversion.
 */
package com.ralrerel.hcuserverified.ui.model;

import unnamed.BaseModel;

public class BankCheckModel implements BaseModel {
    private String bankName;

    private String bankCardType;

    private String bankCardName;

    private String bankTag;

    /**
     * Kept as text, so a caller has to parse it before using it as a length.
     */
    private String bankNumLen;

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
