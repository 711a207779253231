/*
 * Supplies AppealIdentityVerifyActivity as the verification activity class for this
 * IdentityVerifyRoute subclass, overriding only that one method.
 */
package unnamed;

import com.lormenia.portalapp.appeal.ui.AppealIdentityVerifyActivity;
import com.lormenia.portalapp.garrador.ui.idcard.HCIdentityVerifyActivity;

public class AppealVerifyRoute extends IdentityVerifyRoute {
    @Override
    public Class<? extends HCIdentityVerifyActivity> getVerifyActivityClass() {
        return AppealIdentityVerifyActivity.class;
    }
}
