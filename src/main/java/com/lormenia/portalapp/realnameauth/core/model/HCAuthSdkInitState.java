/*
 * Defines three int states for an SDK init request: idle 0, success 1 and fail 2.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HCAuthSdkInitState {
    /**
     * SdkInitRequest idle
     */
    public static final int AUTH_SDK_INIT_IDLE = 0;

    /**
     * SdkInitRequest success
     */
    public static final int AUTH_SDK_INIT_SUCCESS = 1;

    /**
     * SdkInitRequest fail
     */
    public static final int AUTH_SDK_INIT_FAIL = 2;

    /**
     * Source-retained marker annotation with no members; it is dropped at compile time and
     * performs no check on the int values it marks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SdkInitStateDef {
    }
}
