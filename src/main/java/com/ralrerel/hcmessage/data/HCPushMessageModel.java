/*
 * Holds one push message: a show type, a title, text content and an optional HCNoticeOperate
 * describing the notice key and value that go with it. The model only stores what the setters are
 * given; nothing here validates the show type or requires any field, so each may be null.
 */
package com.ralrerel.hcmessage.data;

import unnamed.DataModel;

/**
 * 推送消息数据模型
 */
public class HCPushMessageModel implements DataModel
{
    /**
     * Free text with no set of allowed values enforced here.
     */
    private String showtype;

    private String title;

    private String content;

    private HCNoticeOperate noticeOperate;

    public HCPushMessageModel()
    {
    }

    public String getContent()
    {
        return content;
    }

    public HCNoticeOperate getNoticeOperate()
    {
        return noticeOperate;
    }

    public String getShowtype()
    {
        return showtype;
    }

    public String getTitle()
    {
        return title;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setNoticeOperate(HCNoticeOperate noticeOperate)
    {
        this.noticeOperate = noticeOperate;
    }

    public void setShowtype(String showtype)
    {
        this.showtype = showtype;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }
}
