package com.ralrerel.hcmessage.domain.model.vo;

import unnamed.ConsoleItem;

/**
 * Pairs a notice key with its PushNoticeVO payload. Both stay null until set.
 */
public class NoticeOperateVO implements ConsoleItem {
    private String noticeKey;
    private PushNoticeVO noticeValue;

    public String getNoticeKey() {
        return noticeKey;
    }

    public PushNoticeVO getNoticeValue() {
        return noticeValue;
    }

    public void setNoticeKey(String noticeKey) {
        this.noticeKey = noticeKey;
    }

    public void setNoticeValue(PushNoticeVO noticeValue) {
        this.noticeValue = noticeValue;
    }
}
