package com.ralrerel.hcconsole.datamodel;

/**
 * The account facts the my-resources page asks for first (commonService 11205): the customer
 * type, which decides whether the enterprise project filter is shown.
 */
public class HCSimpleAccountInfo {
    String customerType;

    public String getCustomerType() {
        return customerType;
    }
}
