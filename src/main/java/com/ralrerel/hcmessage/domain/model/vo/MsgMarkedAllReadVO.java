package com.ralrerel.hcmessage.domain.model.vo;

import unnamed.ConsoleItem;

/**
 * The server's answer to marking all messages read: its return code and message.
 */
public class MsgMarkedAllReadVO implements ConsoleItem {
    private String returnCode;

    private String returnMsg;

    public MsgMarkedAllReadVO(String returnCode, String returnMsg) {
        this.returnCode = returnCode;
        this.returnMsg = returnMsg;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }
}
