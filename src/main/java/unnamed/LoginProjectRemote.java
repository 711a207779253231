package unnamed;

import android.content.Context;

import com.lormenia.portalapp.network.service.HCRemoteContext;
import com.lormenia.portalapp.network.service.model.HCResponseModel;
import com.ralrerel.hcmiddleware.data.datamodel.SecureSetting;
import com.ralrerel.hcmine.ui.model.ChangeLoginProjectReq;

/**
 * Turns login protection on or off (/iamService 10330, the secure setting change, here for the
 * login policy). The outcome reaches the callback in the form the login protection page reads it:
 * onError() once the change is made, onCredentials(code, message) when it is refused or fails.
 */
public final class LoginProjectRemote {
    private LoginProjectRemote() {
    }

    public static void changeLoginProject(Context context, ChangeLoginProjectReq request,
        final CredentialCallback callback) {
        HCRemoteContext remoteContext = new HCRemoteContext();
        remoteContext.setContext(context);
        remoteContext.setServiceName("/iamService");
        remoteContext.setBizCode("10330");
        remoteContext.setParams(request);
        RestRequestManager.getInstance().request(remoteContext, new ResponseCallback<SecureSetting>() {
            @Override
            public void onSuccess(HCResponseModel<SecureSetting> responseModel) {
                callback.onError();
            }

            @Override
            public void onFail(String returnCode, String returnMsg, String response) {
                callback.onCredentials(returnCode, returnMsg);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.onCredentials(errorCode, errorMsg);
            }
        });
    }
}
