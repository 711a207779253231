/*
 * A source-retained marker annotation with no members; it does not exist at runtime.
 */
package com.ralrerel.hchomepage.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PromotionRefresh$PromotionRefreshState {
}
