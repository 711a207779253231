/*
 * Failure page whose back action marks verification unsuccessful and closes the whole activity
 * stack.
 */
package com.ralrerel.hcwidget.indivtoindiv.activity;

import com.lormenia.portalapp.appeal.ui.AppealVerifyFailedActivity;

import unnamed.ActivityStackManager;
import unnamed.ActivityTransitions;
import unnamed.IndivToIndivVerifyManager;

/**
 * 个身实名认证验证失败页面
 *
 */
public class IndivToIndivVerifyFailedActivity extends AppealVerifyFailedActivity {
    @Override
    public void onBackClick() {
        // Same exit as the identity screen, so both failure paths leave the flag false.
        IndivToIndivVerifyManager.getInstance().setVerifySuccess(false);
        ActivityStackManager.getInstance().finishAll();
        ActivityTransitions.applyCloseAnimation(this);
    }
}
