/*
 * Runtime-retained annotation for fields that carries a name string, which can be read by
 * reflection while the app runs; an omitted value defaults to empty.
 */
package com.lormenia.portalapp.realnameauth.http.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface DynamicName {
    /**
     * pass dynamic field name
     */
    String value() default "";
}
