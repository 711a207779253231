package unnamed;

import com.lormenia.portalapp.realnameauth.ui.idcard.AuthFaceDetectFailedActivity;
import com.lormenia.portalapp.realnameauth.ui.idcard.AuthFaceDetectInstructionActivity;
import com.lormenia.portalapp.realnameauth.ui.idcard.AuthIdentityVerifyActivity;

/**
 * The pages of the personal real-name verification's face check: the detect instruction page,
 * then the identity upload on a passed detection or the failed page.
 */
public class GarraDorCallback2 implements DetectCallback {
    @Override
    public Class<?> getTargetClass() {
        return AuthFaceDetectInstructionActivity.class;
    }

    @Override
    public Class<?> getSuccessPageClass() {
        return AuthIdentityVerifyActivity.class;
    }

    @Override
    public Class<?> getFailedPageClass() {
        return AuthFaceDetectFailedActivity.class;
    }
}
