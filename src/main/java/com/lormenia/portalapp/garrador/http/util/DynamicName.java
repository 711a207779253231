/*
 * Declares a field annotation, kept at runtime so it can be read by reflection, whose value names
 * the field when it is serialized.
 */
package com.lormenia.portalapp.garrador.http.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Property字段别名<br>
 *     Description: 注解的值为该字段序列化时使用的名称<br>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.FIELD})
public @interface DynamicName {
    String value() default "";
}
