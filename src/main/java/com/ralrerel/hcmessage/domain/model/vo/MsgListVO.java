package com.ralrerel.hcmessage.domain.model.vo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConsoleItem;

/**
 * 消息列表
 * <p>
 */
public class MsgListVO implements ConsoleItem {
    private int total;
    /**
     * Starts empty, so the no-arg constructor never yields a null list. The two-argument
     * constructor may still store null.
     */
    private List<MessageVO> messageList = new ArrayList<>();

    public MsgListVO() {}

    public MsgListVO(int total, List<MessageVO> messageList) {
        this.total = total;
        this.messageList = messageList;
    }

    public List<MessageVO> getMessageList() {
        return messageList;
    }

    public int getTotal() {
        return total;
    }
}
