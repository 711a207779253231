/*
 * Read-only log entry from the Ark side: the tag to log under and the message text.
 */
package com.ralrerel.arkuix.domain.entity.log;

import unnamed.BaseModel;

/**
 * desc : Ark侧传来的日志信息：日志tag和日志内容
 */
public class BridgeLogInfo implements BaseModel {
    private String tag;

    private String message;

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }
}
