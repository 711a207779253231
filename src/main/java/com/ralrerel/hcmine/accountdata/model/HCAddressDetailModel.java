package com.ralrerel.hcmine.accountdata.model;

import unnamed.ConsoleItem;

/**
 * The contact address of the account: province, city, district, street line and postal code.
 */
public class HCAddressDetailModel implements ConsoleItem {
    private String province;

    private String city;

    private String district;

    private String address;

    private String zipCode;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getZipCode() {
        return zipCode;
    }
}
