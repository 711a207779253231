/*
 * Integer codes 0, 1 and 2 for the scenario in which detection runs, with a source-only marker
 * annotation for parameters that take one of them.
 */
package com.lormenia.portalapp.garrador.core.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HCGarraDorUseType {
    /**
     * 使用场景：扫码
     */
    public static final int SCAN_APPEAL = 0;
    /**
     * 使用场景：实名认证
     */
    public static final int REAL_NAME_AUTH = 1;
    /**
     * 使用场景：其他
     */
    public static final int OTHER = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface UseTypeDef {
    }
}
