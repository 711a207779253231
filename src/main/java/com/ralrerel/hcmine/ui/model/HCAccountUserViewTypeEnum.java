package com.ralrerel.hcmine.ui.model;

/**
 * desc: account user view type enum
 *
 */
public enum HCAccountUserViewTypeEnum {
    /**
     * account header info
     */
    HEADER("header"),

    /**
     * account name
     */
    ACCOUNT_NAME("account_name"),

    /**
     * user level
     */
    USER_LEVEL("user_level"),

    /**
     * user type
     */
    ACCOUNT_TYPE("account_type"),

    /**
     * company name
     */
    COMPANY_NAME("company_name"),

    /**
     * user name
     */
    NAME("name"),

    /**
     * user post
     */
    POST("post"),

    /**
     * phone number
     */
    PHONE_NUMBER("phone_number"),

    /**
     * user email
     */
    EMAIL("email"),

    /**
     * user address
     */
    ADDRESS("address"),

    /**
     * user contact way
     */
    CONTACT_WAY("contact_way"),

    /**
     * user trade
     */
    TRADE("trade"),

    /**
     * hw number
     */
    HW_NUMBER("hw_number"),

    /**
     * hide key
     */
    HIDE_KEY("hide_key"),

    /**
     * blank space
     */
    BLANK("blank"),

    /**
     * user verified
     */
    USER_VERIFIED("user_verified");

    /**
     * Snake-case key for each view type. getValue returns it unchanged.
     */
    public String value;

    HCAccountUserViewTypeEnum(String value) {
        this.value = value;
    }

    /**
     * Lists all 16 constants in declaration order, building a new array on each call.
     */
    public static HCAccountUserViewTypeEnum[] allValues() {
        return new HCAccountUserViewTypeEnum[]{HEADER, ACCOUNT_NAME, USER_LEVEL,
            ACCOUNT_TYPE, COMPANY_NAME, NAME, POST, PHONE_NUMBER, EMAIL, ADDRESS,
            CONTACT_WAY, TRADE, HW_NUMBER, HIDE_KEY, BLANK, USER_VERIFIED};
    }

    public String getValue() {
        return value;
    }
}
