// Stand-in for the vendor GRS (global route service) kit's base info (no served package): the app
// name and country the routes would be looked up for.
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {
    private String appName;

    private String serCountry;

    private String countrySource;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }

    public void setCountrySource(String countrySource) {
        this.countrySource = countrySource;
    }
}
