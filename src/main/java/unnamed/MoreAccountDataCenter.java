package unnamed;

import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountDataModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;

/**
 * The accounts kept for switching between several logins. Each account's data (user info and
 * cookie) is stored under "moreAccountEncrypt_&lt;userId&gt;", encrypted when an encryptor is
 * set, else in plain form under the user id.
 */
public final class MoreAccountDataCenter {
    private static final String ACCOUNT_KEY_PREFIX = "moreAccountEncrypt_";

    private MoreAccountDataCenter() {
    }

    private static final class InstanceHolder {
        private static final MoreAccountDataCenter INSTANCE = new MoreAccountDataCenter();
    }

    public static MoreAccountDataCenter getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Puts the new user info into the saved account of that user, keeping its cookie; users with
     * no saved account are left alone.
     */
    public void updateUserInfo(HCUserInfoData userInfoData) {
        if (userInfoData == null || StringUtils.isEmpty(userInfoData.getUserId())) {
            return;
        }
        String userId = userInfoData.getUserId();
        String accountKey = ACCOUNT_KEY_PREFIX + userId;
        Object stored = DataCenter.getInstance().getAppData(accountKey);
        DataCenterEncryptManager encryptManager = DataCenterEncryptManager.getInstance();
        Object account = encryptManager.decryptData(accountKey, stored == null ? "" : String.valueOf(stored));
        if (!(account instanceof HCMoreAccountDataModel)) {
            return;
        }
        ((HCMoreAccountDataModel) account).setUserInfoData(userInfoData);
        if (encryptManager.canEncrypt(account)) {
            DataCenter.getInstance().saveAppData(encryptManager.encryptData(account), accountKey);
        } else {
            DataCenter.getInstance().saveAppData(account, userId);
        }
    }
}
