/*
 * Plain mutable holder for one message category: its id, name, level and icon, plus the time and
 * title of its latest message and its unread count. Every field is a String that starts null after
 * the no-argument constructor and is filled only through the setters.
 */
package com.ralrerel.hcmessage.data;

import unnamed.DataModel;

/**
 * 消息主页数据模型
 */
public class HCCategoryModel implements DataModel
{
    private String categoryId;

    private String categoryName;

    private String categoryLevel;

    private String categoryIcon;

    /**
     * Kept as text, so no time format is checked or converted here; whatever the source supplies
     * is stored as-is.
     */
    private String lastMessageTime;

    private String lastMessageTitle;

    /**
     * The unread count is a String rather than a number, so callers that compare or add counts
     * must parse it themselves and handle null or non-numeric text.
     */
    private String unReadMessageCount;

    public HCCategoryModel()
    {
    }

    public String getCategoryIcon()
    {
        return categoryIcon;
    }

    public String getCategoryId()
    {
        return categoryId;
    }

    public String getCategoryLevel()
    {
        return categoryLevel;
    }

    public String getCategoryName()
    {
        return categoryName;
    }

    public String getLastMessageTime()
    {
        return lastMessageTime;
    }

    public String getLastMessageTitle()
    {
        return lastMessageTitle;
    }

    public String getUnReadMessageCount()
    {
        return unReadMessageCount;
    }

    public void setCategoryIcon(String categoryIcon)
    {
        this.categoryIcon = categoryIcon;
    }

    public void setCategoryId(String categoryId)
    {
        this.categoryId = categoryId;
    }

    public void setCategoryLevel(String categoryLevel)
    {
        this.categoryLevel = categoryLevel;
    }

    public void setCategoryName(String categoryName)
    {
        this.categoryName = categoryName;
    }

    public void setLastMessageTime(String lastMessageTime)
    {
        this.lastMessageTime = lastMessageTime;
    }

    public void setLastMessageTitle(String lastMessageTitle)
    {
        this.lastMessageTitle = lastMessageTitle;
    }

    public void setUnReadMessageCount(String unReadMessageCount)
    {
        this.unReadMessageCount = unReadMessageCount;
    }
}
