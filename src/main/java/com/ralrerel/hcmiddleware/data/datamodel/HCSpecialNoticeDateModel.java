/*
 * Keeps display bookkeeping for activity notices and urgent notices. For each kind it holds the
 * notice id, the notice time and today and total show counts, plus a version update time and a
 * current-day date string. Every member is a plain property with no logic. Nothing here resets the
 * today counters when currentDayDate changes, so any reset has to go through the setters.
 */
package com.ralrerel.hcmiddleware.data.datamodel;

import java.io.Serializable;

import unnamed.ConsoleItem;

public class HCSpecialNoticeDateModel implements ConsoleItem, Serializable
{
    /**
     * Fixed serialization id; altering it makes previously serialized instances unreadable by
     * standard Java deserialization.
     */
    private static final long serialVersionUID = 8497523216931135978L;

    /**
     * Until set, the long times and int counts are 0 and the strings are null, so a fresh instance
     * reports zero shows and no notice ids.
     */
    private long activityNoticeTime;
    
    private long updateVersionTime;
    
    private long urgentNoticeTime;
    
    private String activityNoticeId;
    
    private String urgentNoticeId;
    
    /**
     * Kept as a string that this class neither parses nor compares, so its format is whatever the
     * setter receives.
     */
    private String currentDayDate;
    
    /**
     * Show counts are plain ints with no bounds check, so negative values are stored as given and
     * increments past Integer.MAX_VALUE wrap around.
     */
    private int urgentTotalShowNumber;
    
    private int activityTodayShowNumber;
    
    private int activityTotalShowNumber;
    
    private int urgentTodayShowNumber;
    
    public String getActivityNoticeId()
    {
        return activityNoticeId;
    }

    public long getActivityNoticeTime()
    {
        return activityNoticeTime;
    }

    public int getActivityTodayShowNumber()
    {
        return activityTodayShowNumber;
    }

    public int getActivityTotalShowNumber()
    {
        return activityTotalShowNumber;
    }

    public String getCurrentDayDate()
    {
        return currentDayDate;
    }

    public long getUpdateVersionTime()
    {
        return updateVersionTime;
    }

    public String getUrgentNoticeId()
    {
        return urgentNoticeId;
    }

    public long getUrgentNoticeTime()
    {
        return urgentNoticeTime;
    }

    public int getUrgentTodayShowNumber()
    {
        return urgentTodayShowNumber;
    }

    public int getUrgentTotalShowNumber()
    {
        return urgentTotalShowNumber;
    }

    public void setActivityNoticeId(String activityNoticeId)
    {
        this.activityNoticeId = activityNoticeId;
    }

    public void setActivityNoticeTime(long activityNoticeTime)
    {
        this.activityNoticeTime = activityNoticeTime;
    }

    public void setActivityTodayShowNumber(int activityTodayShowNumber)
    {
        this.activityTodayShowNumber = activityTodayShowNumber;
    }

    public void setActivityTotalShowNumber(int activityTotalShowNumber)
    {
        this.activityTotalShowNumber = activityTotalShowNumber;
    }

    public void setCurrentDayDate(String currentDayDate)
    {
        this.currentDayDate = currentDayDate;
    }

    public void setUpdateVersionTime(long updateVersionTime)
    {
        this.updateVersionTime = updateVersionTime;
    }

    public void setUrgentNoticeId(String urgentNoticeId)
    {
        this.urgentNoticeId = urgentNoticeId;
    }

    public void setUrgentNoticeTime(long urgentNoticeTime)
    {
        this.urgentNoticeTime = urgentNoticeTime;
    }

    public void setUrgentTodayShowNumber(int urgentTodayShowNumber)
    {
        this.urgentTodayShowNumber = urgentTodayShowNumber;
    }

    public void setUrgentTotalShowNumber(int urgentTotalShowNumber)
    {
        this.urgentTotalShowNumber = urgentTotalShowNumber;
    }
}
