/*
 * Has no fields, so no response values can be held in it.
 */
package com.ralrerel.hcuserverified.ui.model;

import unnamed.BaseModel;

public class BankSubmitResultModel implements BaseModel {
}
