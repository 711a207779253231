package com.ralrerel.hcmiddleware.sharesdk.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分享场景
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ShareScene$ShareSceneDef {
}
