package com.ralrerel.hcuserverified.ui.model;

/**
 * 人脸活体检测动作类型 <br/>
 * 1-摇头向左 2-摇头向右 3-点头 4-张嘴<br/>.
 */
public enum HCActionTypeEnum {
    /**
     * The declaration order matches the codes 1 to 4, so ordinal() + 1 gives the code. For
     * example, NOD has ordinal 2 and code 3.
     */
    SHAKE_HEAD_LEFT("1"),
    SHAKE_HEAD_RIGHT("2"),
    NOD("3"),
    MOUTH_MOVE("4");

    HCActionTypeEnum(String code) {
    }
}
