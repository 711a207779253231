package com.ralrerel.hcqrcode.core;

/**
 * 码的格式枚举
 */
public enum BarcodeType {
    /** 全部码制 两部类及一维类型都支持*/
    ALL,

    /** 一部类码制*/
    ONE_DIMENSION,

    /** 二部类码制*/
    TWO_DIMENSION,

    /** 只识别QR Code*/
    ONLY_QR_CODE,

    /** 只识别Code 128*/
    ONLY_CODE_128,

    /** 只识别Ean 13*/
    ONLY_EAN_13,

    /** 识别较快条码*/
    HIGH_FREQUENCY,

    /** 自定义码制*/
    CUSTOM,
}
