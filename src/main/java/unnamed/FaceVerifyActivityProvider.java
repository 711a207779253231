/*
 * Supplies the face-recognition screens for identity verification: the verify activity, the
 * instruction page as the target, and the page shown when detection fails. Each override just
 * returns a fixed activity class for IdentityVerifyRoute to use.
 */
package unnamed;

import com.lormenia.portalapp.garrador.ui.idcard.HCIdentityVerifyActivity;
import com.ralrerel.hcwidget.iacfacerecognize.activity.IACFaceRecognizeDetectFailedActivity;
import com.ralrerel.hcwidget.iacfacerecognize.activity.IACFaceRecognizeIdentityVerifyActivity;
import com.ralrerel.hcwidget.iacfacerecognize.activity.IACFaceRecognizeInstructionActivity;

/**
 * The type Face verify activity provider.
 *
 */
public class FaceVerifyActivityProvider extends IdentityVerifyRoute {
    @Override
    public Class<? extends HCIdentityVerifyActivity> getVerifyActivityClass() {
        return IACFaceRecognizeIdentityVerifyActivity.class;
    }

    @Override
    public Class<?> getTargetClass() {
        return IACFaceRecognizeInstructionActivity.class;
    }

    @Override
    public Class<?> getFailedPageClass() {
        return IACFaceRecognizeDetectFailedActivity.class;
    }
}
