/*
 * Empty abstract base that the Huawei ID login screens extend from HCBaseActivity.
 */
package com.ralrerel.hclogin.iamlogin.hwid;

import com.ralrerel.hcmobileframework.activity.HCBaseActivity;

public abstract class IAMHwIdBaseLoginActivity extends HCBaseActivity {
}
