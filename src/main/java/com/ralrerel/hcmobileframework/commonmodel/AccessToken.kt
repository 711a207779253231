/*
 * Wraps an access token string as a middleware data model.
 */
package com.ralrerel.hcmobileframework.commonmodel

import com.ralrerel.hcmiddleware.data.datamodel.BaseDataModel

data class AccessToken(var accessToken: String): BaseDataModel
