package unnamed;

import com.lormenia.portalapp.garrador.ui.idcard.HCIdentityVerifyActivity;
import com.ralrerel.hcwidget.iacfacerecognize.activity.IACFaceRecognizeIdentityVerifyActivity;

/**
 * The type Face verify activity provider.
 *
 */
public class FaceVerifyActivityProvider extends IdentityVerifyRoute {
    @Override
    public Class<? extends HCIdentityVerifyActivity> getVerifyActivityClass() {
        return IACFaceRecognizeIdentityVerifyActivity.class;
    }
}
