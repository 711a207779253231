/*
 * Carries one alarm count entry: a total, a count and a type code. Equality and hashing use all
 * three fields, so equal entries compare and hash alike.
 */
package com.ralrerel.hcconsole.datamodel;

import unnamed.DataModel;

public class HCAlarmData implements DataModel {
    private String totalCount; // 总数
    private String count; // 数量
    private int type; // 类型

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public String toString() {
        return "HCAlarmData{" +
                "totalCount='" + totalCount + '\'' +
                ", count='" + count + '\'' +
                ", type=" + type +
                '}';
    }

    /**
     * Uses the 17/31 scheme. With totalCount "5", count "2" and type 1 it gives
     * 31*(31*(31*17+53)+50)+1 = 558931. Both strings must be non-null, or this throws a
     * NullPointerException.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + totalCount.hashCode();
        result = 31 * result + count.hashCode();
        result = 31 * result + type;
        return result;
    }

    /**
     * Compares the same three fields as hashCode. The receiver's count and totalCount must be
     * non-null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof HCAlarmData)) {
            return false;
        }
        HCAlarmData that = (HCAlarmData) obj;
        return getCount().equals(that.getCount()) && getTotalCount().equals(that.getTotalCount()) && getType() == that.getType();
    }
}
