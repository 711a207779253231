package unnamed;

import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountDataModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The accounts kept for switching between several logins. Each account's data (user info and
 * cookie) is stored under "moreAccountEncrypt_&lt;userId&gt;", encrypted when an encryptor is
 * set, else in plain form under the user id.
 */
public final class MoreAccountDataCenter {
    private static final String ACCOUNT_KEY_PREFIX = "moreAccountEncrypt_";

    private static final String ACCOUNT_LIST_KEY = "cacheMoreAccountInfoListDataEncrypt";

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

    /**
     * The accounts logged in on this device by user id, the latest login first; empty when none is
     * saved or the store cannot be read yet.
     */
    @SuppressWarnings("unchecked")
    public LinkedHashMap<String, HCMoreAccountModel> getAccountShowList() {
        DataCenterEncryptManager encryptManager = DataCenterEncryptManager.getInstance();
        if (!encryptManager.hasEncryptor()) {
            return new LinkedHashMap<>();
        }
        Object stored = DataCenter.getInstance().getAppData(ACCOUNT_LIST_KEY);
        Object accounts = encryptManager.decryptData(ACCOUNT_LIST_KEY, stored == null ? "" : String.valueOf(stored));
        return accounts instanceof LinkedHashMap ? (LinkedHashMap<String, HCMoreAccountModel>) accounts
            : new LinkedHashMap<>();
    }

    /**
     * Puts the account just logged in at the front of the list and keeps its user info and cookie.
     */
    public void saveLoginAccount(HCUserInfoData userInfoData) {
        DataCenterEncryptManager encryptManager = DataCenterEncryptManager.getInstance();
        if (userInfoData == null || StringUtils.isEmpty(userInfoData.getUserId()) || !encryptManager.hasEncryptor()) {
            return;
        }
        String userId = userInfoData.getUserId();
        HCMoreAccountModel model = new HCMoreAccountModel();
        model.setUserId(userId);
        model.setUserName(userInfoData.getName());
        model.setDomenName(userInfoData.getDomainName());
        model.setUserType(userInfoData.getUserType());
        model.setSessionId(userInfoData.getSessionId());
        model.setLoginTime(String.valueOf(System.currentTimeMillis()));
        if (userInfoData.getIamUserInfo() != null) {
            model.setHcImagePathInfo(userInfoData.getIamUserInfo().getImagePathInfo());
        }
        LinkedHashMap<String, HCMoreAccountModel> accounts = new LinkedHashMap<>();
        accounts.put(userId, model);
        for (Map.Entry<String, HCMoreAccountModel> entry : getAccountShowList().entrySet()) {
            if (!userId.equals(entry.getKey())) {
                accounts.put(entry.getKey(), entry.getValue());
            }
        }
        DataCenter.getInstance().saveAppData(encryptManager.encryptData(accounts), ACCOUNT_LIST_KEY);

        HCMoreAccountDataModel account = new HCMoreAccountDataModel();
        account.setUserInfoData(userInfoData);
        account.setCookie(UserDataCenter.getInstance().recentCookie);
        DataCenter.getInstance().saveAppData(encryptManager.encryptData(account), ACCOUNT_KEY_PREFIX + userId);
    }

    /**
     * The saved user info and cookie of one account, or null when none is saved.
     */
    public HCMoreAccountDataModel getAccountData(String userId) {
        if (StringUtils.isEmpty(userId)) {
            return null;
        }
        String accountKey = ACCOUNT_KEY_PREFIX + userId;
        Object stored = DataCenter.getInstance().getAppData(accountKey);
        Object account = DataCenterEncryptManager.getInstance().decryptData(accountKey,
            stored == null ? "" : String.valueOf(stored));
        return account instanceof HCMoreAccountDataModel ? (HCMoreAccountDataModel) account : null;
    }

    /**
     * Takes the account out of the list and drops its saved data.
     */
    public void removeAccount(String userId) {
        if (StringUtils.isEmpty(userId)) {
            return;
        }
        LinkedHashMap<String, HCMoreAccountModel> accounts = getAccountShowList();
        if (accounts.remove(userId) != null) {
            DataCenter.getInstance().saveAppData(DataCenterEncryptManager.getInstance().encryptData(accounts),
                ACCOUNT_LIST_KEY);
        }
        removeCache(userId);
    }

    /**
     * Drops the saved user info and cookie of one account; the list is left alone.
     */
    public void removeCache(String userId) {
        DataCenter.getInstance().removeAppData(ACCOUNT_KEY_PREFIX + userId);
    }

    /**
     * Drops the list of accounts.
     */
    public void clearAccountCache() {
        DataCenter.getInstance().removeAppData(ACCOUNT_LIST_KEY);
    }
}
