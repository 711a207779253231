/*
 * Gson TypeToken subclass that fixes the type argument ArrayList<String>, so
 * restoreDeniedPermissions can read the cached JSON array as a string list.
 */
package com.ralrerel.hcmiddleware.permissiondelegate;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class StringListTypeToken extends TypeToken<ArrayList<String>> {
    private final HCPermissionDelegate delegate;

    public StringListTypeToken(HCPermissionDelegate delegate) {
        this.delegate = delegate;
    }
}
