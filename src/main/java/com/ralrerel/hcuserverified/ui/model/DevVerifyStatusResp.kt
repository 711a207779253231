package com.ralrerel.hcuserverified.ui.model

import common.infra.network.data.model.BaseModel

/**
 * 设备认证状态请求返回
 */
data class DevVerifyStatusResp(var identifyType: String): BaseModel
