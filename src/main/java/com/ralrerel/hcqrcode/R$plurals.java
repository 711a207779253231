/*
 * Holds the int identifier of the one plurals resource declared here.
 */
package com.ralrerel.hcqrcode;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131689473;

    private R$plurals() {
    }
}
