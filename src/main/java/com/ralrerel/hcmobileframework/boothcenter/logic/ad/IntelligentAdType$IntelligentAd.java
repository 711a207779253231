/*
 * Marker annotation with no elements, kept only in source and dropped from compiled classes.
 */
package com.ralrerel.hcmobileframework.boothcenter.logic.ad;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IntelligentAdType$IntelligentAd {
}
