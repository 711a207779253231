/*
 * Integer codes 0 to 5 naming the server environment a build targets, with a marker annotation for
 * parameters that take one of them.
 */
package com.lormenia.portalapp.garrador.core.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GarraDorBuildType {
    /**
     * 正式版
     */
    public static final int BUILD_RELEASE = 0;
    /**
     * 灰度版
     */
    public static final int BUILD_RELEASE_GRAY = 1;
    /**
     * 预生产镜像环境
     */
    public static final int BUILD_MIRROR = 2;
    /**
     * 预生产镜像灰度环境
     */
    public static final int BUILD_MIRROR_GRAY = 3;
    /**
     * 正式容灾环境
     */
    public static final int BUILD_RELEASE_DISASTER = 4;
    /**
     * 正式备局环境
     */
    public static final int BUILD_RELEASE_BACKUP = 5;

    /**
     * Has source retention, so the compiler drops this annotation and nothing checks the values at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface BuildTypeDef {
    }
}
