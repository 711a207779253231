/*
 * Maps older view type codes onto a shared set of view type integers through one static lookup,
 * with a marker annotation for the result.
 */
package com.ralrerel.hcstudy.presentation.view.shared;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 全局的 viewType
 */
public class ItemViewType {
    /**
     * Source retention keeps this marker out of compiled classes, and with no members it restricts
     * nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewType {
    }

    /**
     * 将旧的 view type 映射到全局的 view type
     *
     * @param oldType 旧的 view type
     * @return ViewType
     */
    @ViewType
    public static int mapViewType(int oldType) {
        // -1 maps to 1000, and 1 through 6 map to 1001 through 1006; any other value, such as 0 or
        // 7, falls back to 1002, the same result as 2.
        if (oldType == -1) {
            return 1000;
        } else if (oldType == 2) {
            return 1002;
        } else if (oldType == 1) {
            return 1001;
        } else if (oldType == 3) {
            return 1003;
        } else if (oldType == 4) {
            return 1004;
        } else if (oldType == 5) {
            return 1005;
        } else if (oldType == 6) {
            return 1006;
        } else {
            return 1002;
        }
    }
}
