/*
 * The four timing states a promotion can be in: not started, running, over, or unknown.
 */
package com.ralrerel.hchomepage.model;

/**
 * 优惠活动状态
 *
 */
public enum PromotionTimeState {

    /**
     * 优惠活动时机：活动未开始
     */
    PROMOTION_TIME_BEFORE,

    /**
     * 优惠活动时机：活动开始中
     */
    PROMOTION_TIME_STARTED,

    /**
     * 优惠活动时机：活动结束
     */
    PROMOTION_TIME_OVER,

    /**
     * 优惠活动时机：未知
     */
    PROMOTION_TIME_ERROR;

    /**
     * Builds a new array on every call, in declaration order, holding the same constants as
     * values(). Callers can modify the array without affecting the enum.
     */
    public static PromotionTimeState[] getAllStates() {
        return new PromotionTimeState[] { PROMOTION_TIME_BEFORE, PROMOTION_TIME_STARTED, PROMOTION_TIME_OVER,
            PROMOTION_TIME_ERROR };
    }
}
