/*
 * Wraps one non-null publicKey string as a BaseModel data class.
 */
package com.ralrerel.hcuserverified.ui.model

import unnamed.BaseModel

data class PublicKeyResp(var publicKey: String): BaseModel
