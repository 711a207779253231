package unnamed;

import com.lormenia.portalapp.network.service.model.HCErrorInfo;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;

/**
 * Result of a login call: the signed-in user, or the error it failed with.
 */
public interface ProtectVerifyCallback {
    void onFailure(HCErrorInfo errorInfo);

    void onSuccess(HCUserInfoData userInfoData);
}
