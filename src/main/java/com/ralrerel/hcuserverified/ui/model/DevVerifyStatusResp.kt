package com.ralrerel.hcuserverified.ui.model

import unnamed.BaseModel

/**
 * 设备认证状态请求返回
 */
data class DevVerifyStatusResp(var identifyType: String): BaseModel
