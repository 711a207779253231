/*
 * Maps each coupon-center floor type to the string code that identifies it.
 */
package com.ralrerel.hccouponscenter.datamodel

enum class FloorTypeEnum(val code: String) {
    BANNER("200"),
    ACTIVITY_RULE("201"),
    HORIZONTAL_LIST("202"),
    VERTICAL_TAB("203"),
    MORE_PACK("204"),
    MORE_PACKAGE_BUTTON("205"),
    MORE_PACK_LIST("299");
}
