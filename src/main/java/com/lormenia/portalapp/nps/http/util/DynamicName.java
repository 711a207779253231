package com.lormenia.portalapp.nps.http.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 描述：Property字段别名
 *     注解的值为该字段序列化时使用的名称
 */

@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.FIELD})
public @interface DynamicName {
    // A separate annotation from the garrador one with the same name; the nps models import this
    // one.
    String value() default "";
}
