/*
 * Names four recording commands (start, suspend, stop and continue), each declared with a
 * method-name string.
 */
package com.ralrerel.hcwidget.record.autorecord;

public enum RecordTypeEnum
{
    /**
     * 开启录音
     */
    START("startRecord"),

    /**
     * 暂停录音
     */
    SUSPEND("suspendRecord"),

    /**
     * 录音结束
     */
    STOP("stopRecord"),

    /**
     * 录音继续
     */
    CONTINUE("continueRecord");

    RecordTypeEnum(String methodName) {
    }
}
