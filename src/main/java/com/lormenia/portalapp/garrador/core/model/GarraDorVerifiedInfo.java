/*
 * Immutable pair of a verified name and a verified number, both final and set once by the
 * constructor without checks.
 */
package com.lormenia.portalapp.garrador.core.model;

public class GarraDorVerifiedInfo {
    private final String verifiedName;
    private final String verifiedNumber;

    public GarraDorVerifiedInfo(String verifiedName, String verifiedNumber) {
        this.verifiedName = verifiedName;
        this.verifiedNumber = verifiedNumber;
    }

    public String getVerifiedName() {
        return verifiedName;
    }


    public String getVerifiedNumber() {
        return verifiedNumber;
    }

}
