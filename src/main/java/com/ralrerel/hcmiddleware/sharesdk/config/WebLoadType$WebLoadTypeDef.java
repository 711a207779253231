/*
 * Marker annotation kept only in source; it never reaches class files or reflection.
 */
package com.ralrerel.hcmiddleware.sharesdk.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface WebLoadType$WebLoadTypeDef {
}
