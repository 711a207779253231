/*
 * Sends a batch-signing request to the agreement service carrying a one-element list with the
 * given agreement type. When GarraDorConfig reports a cancel action, it also adds a ticket field.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import android.content.Context;

import com.lormenia.portalapp.log.HCLog;
import com.lormenia.portalapp.network.service.HCRemoteContext;

/**
 * The type Common logic.
 */
public class AgreementLogic {
    /**
     * 隐私协议
     *
     * @param context         context
     */
    public static void signPrivacyAgreement(Context context, final String actionType) {
        HCLog.i("CommonLogic", "signPrivacyAgreement | actionType = " + actionType);
        // RemoteContextFactory supplies the request context; only the service name, biz code and
        // params are set here.
        final HCRemoteContext remoteContext = RemoteContextFactory.create(context);
        remoteContext.setServiceName("/v1/mservice/agreement");
        remoteContext.setBizCode("batch-signing");
        JsonObject params = new JsonObject();
        JsonArray agreementTypes = new JsonArray();
        // The array always holds exactly one entry, the actionType passed in, even though the
        // request field takes a list.
        agreementTypes.add(actionType);

        params.add("agreement_types", agreementTypes);
        // During a cancel action, the phone number from GarraDorConfig is sent in the ticket
        // field.
        if (GarraDorConfig.getInstance().isCancelAction()) {
            params.addProperty("ticket", GarraDorConfig.getInstance().getPhoneNumber());
        }

        remoteContext.setParams(params);

        // Every branch of the handler only logs. The caller gets no result, error or callback from
        // this method.
        RestRequestManager.getInstance().request(remoteContext, new AbstractCallbackHandler() {
            @Override
            public void errorCallback(String errorCode, String errorMsg) {
                HCLog.i("CommonLogic", "signPrivacyAgreement | errorCallback");
            }

            @Override
            public void failureCallback(String resultCode, String techResultCode, String errorMessage) {
                HCLog.i("CommonLogic", "signPrivacyAgreement | failureCallback");
            }

            @Override
            public void successCallback(String data) {
                HCLog.i("CommonLogic", "signPrivacyAgreement | successCallback");
            }
        });
    }
}
