package com.ralrerel.hcmessage.domain.model.vo;

import unnamed.ConsoleItem;

/**
 * Push message holding title, content and display type. Every field, including noticeOperate,
 * stays null until its setter is called.
 */
public class PushMessageVO implements ConsoleItem {

    private String content;
    private NoticeOperateVO noticeOperate;

    private String showtype;
    private String title;

    public String getContent() {
        return content;
    }

    public NoticeOperateVO getNoticeOperate() {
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

    public void setNoticeOperate(NoticeOperateVO noticeOperate) {
        this.noticeOperate = noticeOperate;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
