/*
 * Holds one constant identifier for the real_name_filepaths XML resource.
 */
package com.lormenia.portalapp.realnameauth;

public final class R$xml {
    public static final int real_name_filepaths = 2132017156;
    private R$xml() {
    }
}
