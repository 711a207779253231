/*
 * Sends the identity verification route to IndivToIndivIdentityVerifyActivity by returning that
 * class as the verification activity to open.
 */
package unnamed;

import com.lormenia.portalapp.garrador.ui.idcard.HCIdentityVerifyActivity;
import com.ralrerel.hcwidget.indivtoindiv.activity.IndivToIndivIdentityVerifyActivity;

/**
 * 本人身份认证页面路由
 *
 */
public class IdentityVerifyActivityProvider extends IdentityVerifyRoute {
    @Override
    public Class<? extends HCIdentityVerifyActivity> getVerifyActivityClass() {
        return IndivToIndivIdentityVerifyActivity.class;
    }
}
