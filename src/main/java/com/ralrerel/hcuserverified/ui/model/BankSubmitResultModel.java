package com.ralrerel.hcuserverified.ui.model;

import core.common.framework.data.model.BaseModel;

/**
 * Has no fields, so any response body maps to an empty object.
 */
public class BankSubmitResultModel implements BaseModel {
}
