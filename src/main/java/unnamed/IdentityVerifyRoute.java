package unnamed;

import com.lormenia.portalapp.garrador.ui.idcard.HCFaceDetectFailedActivity;
import com.lormenia.portalapp.garrador.ui.idcard.HCFaceDetectInstructionActivity;
import com.lormenia.portalapp.garrador.ui.idcard.HCIdentityVerifyActivity;

/**
 * The pages of a garrador liveness run whose passed detection is followed by an identity upload:
 * the SDK's instruction page, then the identity-verify (upload) page or the failed page. A caller
 * names its own upload page.
 */
public class IdentityVerifyRoute implements DetectCallback {
    public Class<? extends HCIdentityVerifyActivity> getVerifyActivityClass() {
        return HCIdentityVerifyActivity.class;
    }

    @Override
    public Class<?> getTargetClass() {
        return HCFaceDetectInstructionActivity.class;
    }

    @Override
    public Class<?> getSuccessPageClass() {
        return getVerifyActivityClass();
    }

    @Override
    public Class<?> getFailedPageClass() {
        return HCFaceDetectFailedActivity.class;
    }
}
