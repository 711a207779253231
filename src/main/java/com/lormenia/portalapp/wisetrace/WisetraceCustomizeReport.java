/*
 * Marks a method with an error code and a report URL; the marks stay in class files but cannot be
 * read by reflection at runtime.
 */
package com.lormenia.portalapp.wisetrace;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 埋点注解
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface WisetraceCustomizeReport {
    String repourErrorCode();
    String reportUrl();
}
