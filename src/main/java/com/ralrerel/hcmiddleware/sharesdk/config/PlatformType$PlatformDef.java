package com.ralrerel.hcmiddleware.sharesdk.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 平台类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PlatformType$PlatformDef {
}
