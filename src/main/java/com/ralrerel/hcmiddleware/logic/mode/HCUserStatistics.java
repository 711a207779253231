/*
 * Plain holder of four counts: available coupons, expiring coupons, deposits and renewals. Each is
 * an int that reads 0 until its setter runs. No serialized-name mapping is declared, so any JSON
 * binding relies on the field names exactly as written.
 */
package com.ralrerel.hcmiddleware.logic.mode;

import unnamed.ConsoleItem;

public class HCUserStatistics implements ConsoleItem {
    /**
     * 可用优惠券数量
     */
    private int couponAvailableCount;

    /**
     * 即将过期的优惠券数量
     */
    private int couponWillExpireCount;

    /**
     * 押金单数量
     */
    private int depositCount;

    /**
     * 续费订单数量
     */
    private int reNewCount;

    public int getCouponAvailableCount() {
        return couponAvailableCount;
    }

    public int getCouponWillExpireCount() {
        return couponWillExpireCount;
    }

    public int getDepositCount() {
        return depositCount;
    }

    public int getReNewCount() {
        return reNewCount;
    }

    public void setCouponAvailableCount(int couponAvailableCount) {
        this.couponAvailableCount = couponAvailableCount;
    }

    public void setCouponWillExpireCount(int couponWillExpireCount) {
        this.couponWillExpireCount = couponWillExpireCount;
    }

    public void setDepositCount(int depositCount) {
        this.depositCount = depositCount;
    }

    /**
     * None of the setters check ranges, so negative counts are stored as given.
     */
    public void setReNewCount(int reNewCount) {
        this.reNewCount = reNewCount;
    }
}
