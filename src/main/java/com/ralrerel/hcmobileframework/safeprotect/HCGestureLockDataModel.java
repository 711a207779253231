/*
 * Serializable holder for gesture-lock state, pairing an error count with a long next-unlock time;
 * callers read and write both through plain accessors, and toString prints them for logs.
 */
package com.ralrerel.hcmobileframework.safeprotect;

import java.io.Serializable;

import unnamed.ConsoleItem;

/**
 * 手势密码数据模型
 */
public class HCGestureLockDataModel implements ConsoleItem, Serializable {
    /**
     * Fixed so that saved instances still deserialize after recompiling; change it only when
     * stored data must be rejected.
     */
    private static final long serialVersionUID = 9061319520410290725L;

    private int errorNumber;

    private long nextUnLockTime;

    public int getErrorNumber() {
        return errorNumber;
    }

    /**
     * 获取下次可以开锁时间
     *
     * @return 长整型 下次可以开锁时间
     */
    public long getNextUnLockTime() {
        return nextUnLockTime;
    }

    public void setErrorNumber(int errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setNextUnLockTime(long nextUnLockTime) {
        this.nextUnLockTime = nextUnLockTime;
    }

    @Override
    public String toString() {
        return "HCGestureLockDataModel{" + "errorNumber=" + errorNumber + ", nextUnLockTime=" + nextUnLockTime
                + '}';
    }
}
