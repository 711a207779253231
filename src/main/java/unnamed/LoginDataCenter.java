/*
 * Keeps the login account lists in memory and the first-login flag in user data. Individual
 * accounts are strings and enterprise accounts are key-value pairs. Each list is cached lazily and
 * backed by encrypted app data. The getters decrypt the stored ciphertext on first use, and only
 * when DataCenterEncryptManager reports an encryptor. The setters update the cache and save an
 * encrypted copy when the manager accepts the list. One instance exists, created through the
 * nested holder class on first access.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.util.List;

/**
 * 登录相关的文件保存
 */
public final class LoginDataCenter {

    /**
     * Cached lists, where null means not yet loaded, so the getters try to decrypt again on every
     * call until they get a non-null list.
     */
    private List<String> individualAccounts;

    private List<KeyValuePair> enterpriseAccounts;

    private LoginDataCenter() {
    }

    /**
     * Returns the holder's instance; the JVM initialises the holder class once, so every caller
     * gets the same object.
     */
    public static synchronized LoginDataCenter getInstance() {
        return LoginDataCenterHolder.getInstance();
    }

    public List<KeyValuePair> getEnterpriseAccounts() {
        if (enterpriseAccounts == null) {
            String ciphertext = null;
            if (DataCenter.getInstance().getAppData("enterpriseAccountEncrypt") != null) {
                ciphertext = (String) DataCenter.getInstance().getAppData("enterpriseAccountEncrypt");
            }
            // 解密
            DataCenterEncryptManager encryptManager = DataCenterEncryptManager.getInstance();
            // Without an encryptor nothing is decrypted and null is returned, which leaves the
            // cache empty so a later call can retry.
            if (encryptManager.hasEncryptor()) {
                Object accounts =
                        DataCenterEncryptManager.getInstance().decryptData("enterpriseAccountEncrypt", ciphertext);
                try {
                    // The cast checks only for List, not its element type; a cast failure is
                    // logged and leaves the cache null.
                    enterpriseAccounts = CastUtils.castOrNull(accounts, List.class);
                } catch (ClassCastException e) {
                    HCLog.e("HCLoginDataCenter", "getEnterpriseAccounts occurs exception");
                }
            }
        }
        return enterpriseAccounts;
    }

    public List<String> getIndividualAccounts() {
        if (individualAccounts == null) {
            String ciphertext = null;
            if (DataCenter.getInstance().getAppData("individualAccountEncrypt") != null) {
                ciphertext = (String) DataCenter.getInstance().getAppData("individualAccountEncrypt");
            }
            // 解密
            DataCenterEncryptManager encryptManager = DataCenterEncryptManager.getInstance();
            if (encryptManager.hasEncryptor()) {
                Object accounts =
                        DataCenterEncryptManager.getInstance().decryptData("individualAccountEncrypt", ciphertext);
                try {
                    individualAccounts = CastUtils.castOrNull(accounts, List.class);
                } catch (ClassCastException e) {
                    HCLog.e("HCLoginDataCenter", "getIndividualAccounts occurs exception");
                }
            }
        }
        return individualAccounts;
    }

    /**
     * 是否第一次登录
     *
     * @return boolean
     */
    public boolean isFirstLogin() {
        // Reads the text stored under "isFristLogin" by setFirstLogin.
        String isFristLogin = CastUtils.castOrNull(DataCenter.getInstance().getUserData("isFristLogin"), String.class);
        // A missing or empty value counts as a first login, so a fresh install reports true.
        if (StringUtils.isEmpty(isFristLogin)) {
            return true;
        }
        // parseBoolean gives true only for "true" in any letter case; any other text, such as
        // "yes", gives false.
        return Boolean.parseBoolean(isFristLogin);
    }

    /**
     * 设置企业账户
     *
     * @param accounts 企业账户列表
     */
    public void setEnterpriseAccounts(List<KeyValuePair> accounts) {
        // A null list is logged and ignored, so neither the cache nor the stored copy can be
        // cleared this way.
        if (accounts == null) {
            HCLog.e("HCLoginDataCenter", "setEnterpriseAccount  params is empty");
            return;
        }
        // The cache is updated before the canEncrypt check. A list that fails the check is kept
        // in memory but not persisted.
        enterpriseAccounts = accounts;
        if (DataCenterEncryptManager.getInstance().canEncrypt(accounts)) {
            String accountstring = DataCenterEncryptManager.getInstance().encryptData(accounts);
            DataCenter.getInstance().saveAppData(accountstring, "enterpriseAccountEncrypt");
        }
    }

    /**
     * 设置个人账户
     *
     * @param accounts 个人账户列表
     */
    public void setIndividualAccounts(List<String> accounts) {
        if (accounts == null) {
            HCLog.e("HCLoginDataCenter", "setIndividualAccount  params is empty");
            return;
        }
        individualAccounts = accounts;
        if (DataCenterEncryptManager.getInstance().canEncrypt(accounts)) {
            // 加密
            String accountstring = DataCenterEncryptManager.getInstance().encryptData(accounts);
            DataCenter.getInstance().saveAppData(accountstring, "individualAccountEncrypt");
        }

    }

    /**
     * 是否第一次登录
     *
     * @param isFristLanch istFristLanch
     */
    public void setFirstLogin(boolean isFristLanch) {
        // Stores the flag as the text "true" or "false", the form that isFirstLogin parses back.
        DataCenter.getInstance().saveUserData(String.valueOf(isFristLanch), "isFristLogin");
    }

    private static final class LoginDataCenterHolder {
        private static final LoginDataCenter INSTANCE = new LoginDataCenter();

        public static LoginDataCenter getInstance() {
            return INSTANCE;
        }
    }
}
