/*
 * Holds one push message as four mutable fields: content text, title, show type as free text, and
 * an HCNoticeOperate value. Each getter returns its field and each setter replaces it with no
 * checks.
 */
package com.ralrerel.hcmessage.model;

import com.ralrerel.hcmessage.data.HCNoticeOperate;
import unnamed.DataModel;

/**
 * 推送消息对象
 *
 */
public class HCPushMessageModel implements DataModel {
    /**
     * 消息内容
     */
    private String content;

    /**
     * 消息操作
     */
    private HCNoticeOperate noticeOperate;

    /**
     * 消息展示类型
     */
    private String showtype;

    /**
     * 消息标题
     */
    private String title;

    /**
     * Leaves every field null, so callers fill the object through the setters; nothing rejects a
     * message whose fields are still unset.
     */
    public HCPushMessageModel() {
    }

    public String getContent() {
        return content;
    }

    public HCNoticeOperate getNoticeOperate() {
        return noticeOperate;
    }

    public String getShowtype() {
        return showtype;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNoticeOperate(HCNoticeOperate noticeOperate) {
        this.noticeOperate = noticeOperate;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
