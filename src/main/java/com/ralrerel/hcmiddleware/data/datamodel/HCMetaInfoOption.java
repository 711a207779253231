/*
 * Four cache option levels, with int values from 0 to 3.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

public enum HCMetaInfoOption {
    HCMetaInfoOptionNone(0),

    /**
     * 使用内存缓存.
     */
    HCMetaInfoOptionUseMemoryCache(1),

    /**
     * 缓存与应用程序版本关联.
     */
    HCMetaInfoOptionAppVersionSensitive(2),

    /**
     * 使用安全存储机制.
     */
    HCMetaInfoOptionUseSecurePersist(3);

    /**
     * HCCacheMetaData compares these values with >=, so renumbering changes which features each
     * level enables.
     */
    public final int value;

    HCMetaInfoOption(int value) {
        this.value = value;
    }

    /**
     * Returns a new array in declaration order on each call.
     */
    public static HCMetaInfoOption[] all() {
        return new HCMetaInfoOption[]{
                HCMetaInfoOption.HCMetaInfoOptionNone,
                HCMetaInfoOption.HCMetaInfoOptionUseMemoryCache,
                HCMetaInfoOption.HCMetaInfoOptionAppVersionSensitive,
                HCMetaInfoOption.HCMetaInfoOptionUseSecurePersist
        };
    }

    public int getValue() {
        return value;
    }
}
