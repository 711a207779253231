package com.ralrerel.hcmiddleware.permissiondelegate;

import java.util.ArrayList;

import unnamed.TypeReference2;

/**
 * Keeps the ArrayList<String> type argument so Gson can rebuild the cached list with the right
 * element type.
 */
class StringListTypeToken extends TypeReference2<ArrayList<String>> {
    private final HCPermissionDelegate delegate;

    public StringListTypeToken(HCPermissionDelegate delegate) {
        this.delegate = delegate;
    }
}
