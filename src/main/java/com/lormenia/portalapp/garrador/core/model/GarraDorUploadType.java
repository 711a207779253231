/*
 * String codes "1" to "9" for the upload type sent with a request, plus a source-only marker
 * annotation for parameters that take one. Because the codes are strings, they must be compared
 * with equals, and Gson writes them as quoted JSON values rather than numbers.
 */
package com.lormenia.portalapp.garrador.core.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class GarraDorUploadType {


    /**
     * 上传类型：身份证识别
     */
    public static final String UPLOAD_TYPE_ID_CARD = "1";

    /**
     * 上传类型：银行卡识别，划转卡识别
     */
    public static final String UPLOAD_TYPE_BANKCARD = "2";

    /**
     * 上传类型：扫码申诉环节
     */
    public static final String UPLOAD_TYPE_APPEAL = "3";

    /**
     * 上传类型：中间人拉活申诉，包括用户原主申诉
     */
    public static final String UPLOAD_TYPE_INDIV_TO_INDIV = "4";

    /**
     * 上传类型：更改手机号
     */
    public static final String UPLOAD_TYPE_MODIFY_PHONE_NUMBER = "5";

    /**
     * 上传类型：实名认证
     */
    public static final String UPLOAD_TYPE_BELLER_VERIFIED = "6";

    /**
     * 上传类型：小程序
     */
    public static final String UPLOAD_TYPE_SMART_PROGRAM = "7";

    /**
     * 上传类型：人脸识别
     */
    public static final String UPLOAD_TYPE_FACE_RECOGNITION = "8";

    /**
     * 上传类型：IAC人脸识别
     */
    public static final String UPLOAD_TYPE_IAC_FACE_RECOGNIZE = "9";

    /**
     * The compiler drops this annotation, so it only documents intent at use sites.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UploadTypeDef {

    }
}
