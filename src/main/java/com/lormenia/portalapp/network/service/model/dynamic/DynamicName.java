/*
 * Marks a field with an optional string value, empty by default, kept at runtime so reflection can
 * read it.
 */
package com.lormenia.portalapp.network.service.model.dynamic;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DynamicName {
    String value() default "";
}
