/*
 * Member-less marker annotation retained only in source, absent from compiled classes.
 */
package com.ralrerel.hcqrcode.shared;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface HCScanActionType$ActionTypeDef {
}
