/*
 * Reuses the base face-detect instruction screen but reports that no privacy agreement is
 * required.
 */
package com.ralrerel.hcwidget.facerecognition.activity;

import com.lormenia.portalapp.garrador.ui.idcard.HCFaceDetectInstructionActivity;

public class FaceRecognitionInstructionActivity extends HCFaceDetectInstructionActivity {
    @Override
    public boolean isPrivacyAgreementRequired() {
        return false;
    }
}
