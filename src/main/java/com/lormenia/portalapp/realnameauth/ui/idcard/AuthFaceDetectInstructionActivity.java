/*
 * Configures the shared face-detection instruction page for app authentication. It skips the
 * privacy agreement, takes the locking state from UserVerifiedErrorManager and allows
 * modification.
 */
package com.lormenia.portalapp.realnameauth.ui.idcard;

import com.lormenia.portalapp.garrador.ui.idcard.HCFaceDetectInstructionActivity;

import unnamed.UserVerifiedErrorManager;

public class AuthFaceDetectInstructionActivity extends HCFaceDetectInstructionActivity {
    @Override
    public boolean isPrivacyAgreementRequired() {
        return false;
    }

    @Override
    public boolean isLockingState() {
        return UserVerifiedErrorManager.checkLocked(this);
    }

    @Override
    public boolean isModifyEnabled() {
        return true;
    }
}
