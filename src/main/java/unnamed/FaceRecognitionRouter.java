/*
 * Gives BaseFaceRecognitionRouter this module's activity classes for the face-detect instruction
 * screen and the identity-verify screen. Each class is a subclass of the matching portal activity
 * type.
 */
package unnamed;

import com.lormenia.portalapp.garrador.ui.idcard.HCFaceDetectInstructionActivity;
import com.lormenia.portalapp.garrador.ui.idcard.HCIdentityVerifyActivity;
import com.ralrerel.hcwidget.facerecognition.activity.FaceRecognitionIdentityVerifyActivity;
import com.ralrerel.hcwidget.facerecognition.activity.FaceRecognitionInstructionActivity;

public class FaceRecognitionRouter extends BaseFaceRecognitionRouter {
    @Override
    public Class<? extends HCFaceDetectInstructionActivity> getInstructionActivity() {
        return FaceRecognitionInstructionActivity.class;
    }

    @Override
    public Class<? extends HCIdentityVerifyActivity> getVerifyActivity() {
        return FaceRecognitionIdentityVerifyActivity.class;
    }

}
