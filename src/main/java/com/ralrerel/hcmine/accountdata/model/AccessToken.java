package com.ralrerel.hcmine.accountdata.model;

import unnamed.ConsoleItem;

/**
 * The access token that opens the unified account centre (10326).
 */
public class AccessToken implements ConsoleItem {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
