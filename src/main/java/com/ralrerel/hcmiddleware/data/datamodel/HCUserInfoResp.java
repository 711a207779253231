package com.ralrerel.hcmiddleware.data.datamodel;

import com.lormenia.portalapp.network.service.model.HCResponseModel;

/**
 * Reply of the IAM user info call: the user info as its data.
 */
public class HCUserInfoResp extends HCResponseModel<HCIamUserInfoData> {
}
