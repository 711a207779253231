/*
 * Wraps a single URL for the GarraDor check that follows a failed identity step, and adds a
 * toString for printing it.
 */
package com.ralrerel.hcwidget.garrador.model;

import unnamed.DataModel;

public class HCIdentityFailedDataModel implements DataModel {

    // 认证失败后的活体检测地址
    private String failedGarraDorUrl;

    public String getFailedGarraDorUrl() {
        return failedGarraDorUrl;
    }

    public void setFailedGarraDorUrl(String failedGarraDorUrl) {
        this.failedGarraDorUrl = failedGarraDorUrl;
    }

    @Override
    public String toString() {
        // Prints the URL between single quotes, so a null URL appears as 'null'.
        return "HCIdentityFailedDataModel{"
                + "failedGarraDorUrl='"
                + failedGarraDorUrl
                + '\''
                + '}';
    }
}
