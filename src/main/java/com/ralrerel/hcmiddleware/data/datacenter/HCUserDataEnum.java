/*
 * Fixed set of six user data keys, each constant holding the string name used for it.
 */
package com.ralrerel.hcmiddleware.data.datacenter;

public enum HCUserDataEnum {
    USER_ID("userID"), SESSION_ID("sessionID"), DOMAIN_ID("domainID"),
    PROJECT_ID("projectID"), PROJECT_NAME("projectName"), GET_TICKET("getTicket");

    public final String value;

    HCUserDataEnum(String value) {
        this.value = value;
    }

    /**
     * Returns a fresh array in declaration order on each call, so a caller may change it without
     * affecting others.
     */
    public static HCUserDataEnum[] getAll() {
        return new HCUserDataEnum[] {
                USER_ID,
                SESSION_ID,
                DOMAIN_ID,
                PROJECT_ID,
                PROJECT_NAME,
                GET_TICKET
        };
    }

    public String getValue() {
        return value;
    }
}
