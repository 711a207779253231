/*
 * Callback with two entry points: a result code plus its data, and an account info model.
 */
package unnamed;

import com.ralrerel.hcmine.accountdata.model.HCAccountInfoModel;

public interface AccountInfoListener {
    void onResult(String callbackcode, String callbackData);

    void onAccountInfo(HCAccountInfoModel userInfoModel);
}
