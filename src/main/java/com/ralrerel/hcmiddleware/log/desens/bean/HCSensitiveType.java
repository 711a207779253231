package com.ralrerel.hcmiddleware.log.desens.bean;

/**
 * 脱敏类型
 */
public enum HCSensitiveType
{
    /**
     * 高敏
     */
    highLevel,

    /**
     * 中敏
     */
    middleLevel,

    /**
     * 人名
     */
    humanName,

    /**
     * 住地址
     */
    address,

    /**
     * 年龄（如11，25）
     */
    age,

    /**
     * 邮政编码
     */
    postCode,

    /**
     * 出生日期
     */
    birthday,

    /**
     * 婚姻状况（如已婚）
     */
    marryStatus,

    /**
     * 家庭成员
     */
    familyMember,

    /**
     * 手机号
     */
    phoneNumber,

    /**
     * 固定电话/传真电话
     */
    faxNumber,

    /**
     * 邮箱
     */
    emailAddress,

    /**
     * 通讯录
     */
    contactors,

    /**
     * 短信内容
     */
    smsContent,

    /**
     * im消息内容
     */
    imMsgContent,

    /**
     * 通话记录
     */
    callRecord,

    /**
     * 移动终端设备识别码（IMEI）
     */
    imei,

    /**
     * 国际移动用户识别码（IMSI）
     */
    imsi,

    /**
     * 生物识别信息（指纹）
     */
    biologicId,

    /**
     * 大致位置
     */
    normalLocation,

    /**
     * 精准位置
     */
    preciseLocation,

    /**
     * 账户ID
     */
    accountId,

    /**
     * IP地址（如10.10.10.10）
     */
    ipAddress,

    /**
     * mac地址（如00-50-56-C0-00-01）
     */
    macAddress,

    /**
     * 银行账号
     */
    bankAccountId,

    /**
     * 身份证号码
     */
    residentId,

    /**
     * 社保账号
     */
    socialId,

    /**
     * 交易信息
     */
    tradeInfo,

    /**
     * 金额、金钱流水记录
     */
    financialInfo,

    /**
     * 健康体检信息
     */
    healthInfo,

    /**
     * 密码
     */
    password,

    /**
     * 面部ID
     */
    faceId,

    /**
     * DNA序列和样本
     */
    dnaSequenceAndSample,

    /**
     * 用户习惯
     */
    userHabit,

    /**
     * 浏览历史
     */
    browseHistory,

    /**
     * 种族
     */
    race,

    /**
     * 政治观点
     */
    politicView,

    /**
     * 宗教信仰
     */
    religiousBelief,

    /**
     * 哲学信仰
     */
    philosophicalBelief,

    /**
     * 性别
     */
    sex,

    /**
     * 犯罪记录
     */
    criminalRecord,

    /**
     * 工会会员
     */
    labourUnionRecord,

    /**
     * 儿童信息
     */
    childrenInfo,

    /**
     * 车牌号
     */
    plateNumber
}
