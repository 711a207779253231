package unnamed;

import com.lormenia.portalapp.garrador.ui.idcard.HCFaceDetectFailedActivity;
import com.lormenia.portalapp.garrador.ui.idcard.HCFaceDetectInstructionActivity;
import com.lormenia.portalapp.garrador.ui.idcard.HCIdentityVerifyActivity;

/**
 * The pages of a face-recognition liveness run: its instruction page, then its identity-verify
 * (upload) page or the failed page. A module names its own instruction and verify pages.
 */
public class BaseFaceRecognitionRouter implements DetectCallback {
    public Class<? extends HCFaceDetectInstructionActivity> getInstructionActivity() {
        return HCFaceDetectInstructionActivity.class;
    }

    public Class<? extends HCIdentityVerifyActivity> getVerifyActivity() {
        return HCIdentityVerifyActivity.class;
    }

    @Override
    public Class<?> getTargetClass() {
        return getInstructionActivity();
    }

    @Override
    public Class<?> getSuccessPageClass() {
        return getVerifyActivity();
    }

    @Override
    public Class<?> getFailedPageClass() {
        return HCFaceDetectFailedActivity.class;
    }
}
