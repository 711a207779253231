/*
 * Holds one page or more of HCMessageModel entries together with a total count, and is the list
 * object the message list view model reads, appends to and removes from in place.
 */
package com.ralrerel.hcmessage.data;

import unnamed.DataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表model
 */
public class HCMessageListModel implements DataModel
{
    /**
     * Starts as an empty list, so getMessageList is non-null until setMessageList is given null.
     */
    private List<HCMessageModel> messageList = new ArrayList();

    /**
     * Set separately from the list, so it need not equal messageList.size().
     */
    private int total;

    public HCMessageListModel()
    {
    }

    public List<HCMessageModel> getMessageList()
    {
        return messageList;
    }

    public int getTotal()
    {
        return total;
    }

    public void setMessageList(List<HCMessageModel> list)
    {
        messageList = list;
    }

    public void setTotal(int i)
    {
        total = i;
    }
}
