package com.ralrerel.hcuserverified.ui.model

import common.infra.network.data.model.BaseModel

/**
 * Equality and hashing come from publicKey alone, which is required and non-null.
 */
data class PublicKeyResp(var publicKey: String): BaseModel
