package com.ralrerel.hcmiddleware.sharesdk.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分享类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ShareType$ShareTypeDef {
}
