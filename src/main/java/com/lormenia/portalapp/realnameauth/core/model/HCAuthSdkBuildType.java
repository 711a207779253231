/*
 * Integer constants for four build variants, numbered 0 to 3: release and mirror, each with a gray
 * variant.
 */
package com.lormenia.portalapp.realnameauth.core.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * sdk编译类型
 * 
 */
public class HCAuthSdkBuildType
{
    /**
     * releaes版本
     */
    public static final int BUILD_RELEASE = 0;

    /**
     * releaes灰度版本
     */
    public static final int BUILD_RELEASE_GRAY = 1;

    /**
     * 镜像版本
     */
    public static final int BUILD_MIRROR = 2;

    /**
     * 镜像版本灰度版本
     */
    public static final int BUILD_MIRROR_GRAY = 3;

    /**
     * SOURCE retention keeps this annotation out of class files, so it only marks code for tools
     * and readers.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BuildTypeDef
    {

    }

}
