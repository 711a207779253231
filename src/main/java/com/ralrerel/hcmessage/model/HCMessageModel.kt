/*
 * Holds one message record as mutable nullable properties implementing BaseModel, so every field
 * starts as null until set and any reader must handle absent values.
 */
package com.ralrerel.hcmessage.model

import unnamed.BaseModel

class HCMessageModel : BaseModel {
    var id: String? = null
    var readStatus: String? = null
    var type: String? = null // 消息类型
    var title: String? = null // 消息标题
    var contentImage: String? = null // 消息图片url地址
    var contentDetail: String? = null // 消息内容
    var actionText: String? = null  // 按钮文本
    var actionUrl: String? = null //业务url
    var requestType: String? = null
    var valid: Boolean? = null //是否有效  true：有效，false：无效
    /**
     * pulishTime is kept as an unparsed String.
     */
    var pulishTime: String? = null
    var categoryId: String? = null
    var subCategoryId: String? = null

    var actionDesc: String? = null
}
