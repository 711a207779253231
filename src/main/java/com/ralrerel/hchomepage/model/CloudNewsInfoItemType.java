/*
 * Maps a cloud-news type string to a numeric code. Any string not in the known list, including
 * null, falls through to 1006.
 */
package com.ralrerel.hchomepage.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 云讯类型
 *
 */
public class CloudNewsInfoItemType {
    /**
     * A marker annotation with source retention. It is dropped after compilation and lists no
     * allowed values, so it does not restrict what getTypeCode returns.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CloudNewsInfoType {
    }

    @CloudNewsInfoType
    public static int getTypeCode(String type) {
        // Calling equals on the literal makes a null type safe: for example, null yields 1006 and
        // "solution" yields 1003.
        if ("cloudEmpowerment".equals(type))
            return 1001;
        else if ("whitePaper".equals(type))
            return 1002;
        else if ("solution".equals(type))
            return 1003;
        else if ("customerCase".equals(type))
            return 1004;
        else if ("newsInfo".equals(type))
            return 1005;
        else
            return 1006;
    }
}
