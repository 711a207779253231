/*
 * Pairs a notice key with its HCPushNoticeValue so that a push message can carry one notice
 * setting as a single nested object. Both fields start null and are only assigned through the
 * setters.
 */
package com.ralrerel.hcmessage.data;

import com.ralrerel.hcmobileframework.commonmodel.HCPushNoticeValue;

import unnamed.DataModel;

/**
 * 消息通知操作model
 */
public class HCNoticeOperate implements DataModel
{
    private HCPushNoticeValue noticeValue;

    private String noticeKey;

    public HCNoticeOperate()
    {
    }

    public String getNoticeKey()
    {
        return noticeKey;
    }

    public HCPushNoticeValue getNoticeValue()
    {
        return noticeValue;
    }

    public void setNoticeKey(String noticeKey)
    {
        this.noticeKey = noticeKey;
    }

    public void setNoticeValue(HCPushNoticeValue noticeValue)
    {
        this.noticeValue = noticeValue;
    }
}
