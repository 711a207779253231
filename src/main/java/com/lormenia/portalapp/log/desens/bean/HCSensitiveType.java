/*
 * Lists the kinds of sensitive data that desensitized logging distinguishes, and serves as the
 * type field of HCSensitiveInfo. The first two constants are generic levels, high and middle. The
 * rest name specific kinds: personal identity, contact and communication data, device identifiers,
 * location, account, bank and financial data, biometric data, beliefs and background, and vehicle
 * plates. The constants carry no fields or behaviour of their own.
 */
package com.lormenia.portalapp.log.desens.bean;

/**
 * 脱敏类型枚举
 */
public enum HCSensitiveType {
    /**
     * 高级
     */
    HIGH_LEVEL,

    /**
     * 中级
     */
    MIDDLE_LEVEL,

    /**
     * 人名
     */
    HUMAN_NAME,

    /**
     * 地址
     */
    ADDRESS,

    /**
     * 年龄
     */
    AGE,

    /**
     * 邮政编码
     */
    POST_CODE,

    /**
     * 生日
     */
    BIRTHDAY,

    /**
     * 婚姻状况
     */
    MARRY_STATUS,

    /**
     * 家庭成员
     */
    FAMILY_MEMBER,

    /**
     * 电话号码
     */
    PHONE_NUMBER,

    /**
     * 传真号码
     */
    FAX_NUMBER,

    /**
     * 邮箱地址
     */
    EMAIL_ADDRESS,

    /**
     * 联系人
     */
    CONTACTORS,

    /**
     * 短信内容，彩信内容
     */
    SMS_CONTENT,

    /**
     * IM聊天内容
     */
    IM_MSG_CONTENT,

    /**
     * 通话记录
     */
    CALL_RECORD,

    /**
     * IMEI
     */
    IMEI,

    /**
     * IMSI
     */
    IMSI,

    /**
     * 个人生物识别信息
     */
    BIOLOGIC_ID,

    /**
     * 常用所在区
     */
    NORMAL_LOCATION,

    /**
     * 精确位置
     */
    PRECISE_LOCATION,

    /**
     * 帐号ID
     */
    ACCOUNT_ID,

    /**
     * IP地址
     */
    IP_ADDRESS,

    /**
     * MAC地址
     */
    MAC_ADDRESS,

    /**
     * 银行卡号
     */
    BANK_ACCOUNT_ID,

    /**
     * 身份证件号
     */
    RESIDENT_ID,

    /**
     * 社保账号
     */
    SOCIAL_ID,

    /**
     * 交易信息
     */
    TRADE_INFO,

    /**
     * 财务信息
     */
    FINANCIAL_INFO,

    /**
     * 健康信息
     */
    HEALTH_INFO,

    /**
     * 帐号密码
     */
    PASSWORD,

    /**
     * 人脸信息
     */
    FACE_ID,

    /**
     * DNA序列和样本信息
     */
    DNA_SEQUENCE_AND_SAMPLE,

    /**
     * 用户习惯
     */
    USER_HABIT,

    /**
     * 浏览记录
     */
    BROWSE_HISTORY,

    /**
     * 种族
     */
    RACE,

    /**
     * 政治观点
     */
    POLITIC_VIEW,

    /**
     * 宗教信仰
     */
    RELIGIOUS_BELIEF,

    /**
     * 哲学信仰
     */
    PHILOSOPHICAL_BELIEF,

    /**
     * 性别
     */
    SEX,

    /**
     * 犯罪记录
     */
    CRIMINAL_RECORD,

    /**
     * 工会记录
     */
    LABOUR_UNION_RECORD,

    /**
     * 儿童信息
     */
    CHILDREN_INFO,

    /**
     * 车牌号码
     */
    PLATE_NUMBER;

    /**
     * 获取枚举所有值
     * @return 所有枚举值数组
     */
    public static HCSensitiveType[] allValues() {
        // Hand-written list of all 44 constants, in the same order as their declaration. A new
        // array is built on each call. Because this list is written out by hand rather than taken
        // from values(), a constant added to the enum but not added here will be missing from the
        // result.
        return new HCSensitiveType[] {
                HIGH_LEVEL,
                MIDDLE_LEVEL,
                HUMAN_NAME,
                ADDRESS,
                AGE,
                POST_CODE,
                BIRTHDAY,
                MARRY_STATUS,
                FAMILY_MEMBER,
                PHONE_NUMBER,
                FAX_NUMBER,
                EMAIL_ADDRESS,
                CONTACTORS,
                SMS_CONTENT,
                IM_MSG_CONTENT,
                CALL_RECORD,
                IMEI,
                IMSI,
                BIOLOGIC_ID,
                NORMAL_LOCATION,
                PRECISE_LOCATION,
                ACCOUNT_ID,
                IP_ADDRESS,
                MAC_ADDRESS,
                BANK_ACCOUNT_ID,
                RESIDENT_ID,
                SOCIAL_ID,
                TRADE_INFO,
                FINANCIAL_INFO,
                HEALTH_INFO,
                PASSWORD,
                FACE_ID,
                DNA_SEQUENCE_AND_SAMPLE,
                USER_HABIT,
                BROWSE_HISTORY,
                RACE,
                POLITIC_VIEW,
                RELIGIOUS_BELIEF,
                PHILOSOPHICAL_BELIEF,
                SEX,
                CRIMINAL_RECORD,
                LABOUR_UNION_RECORD,
                CHILDREN_INFO,
                PLATE_NUMBER
        };
    }
}
