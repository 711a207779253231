/*
 * Reads account, session and user-info data that is stored encrypted, and moves older plain
 * entries over to encrypted keys. decryptData is the entry point: with an encrypted string it
 * decrypts it through the cache object from SharedStateManager and parses the JSON into a type
 * chosen by the key. With an empty string it falls back to readOldData, which reads the plain
 * entry from DataCenter's cache and may start a background thread that encrypts, saves and removes
 * the remaining plain entries. Each migration step checks canEncrypt first, so nothing is moved
 * while no encryptor is available.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountDataModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCMoreAccountModel;
import com.ralrerel.hcmiddleware.data.datamodel.HCUserInfoData;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class DataCenterEncryptManager {

    private static final String TAG = "HCDataCenterEncryptManger";

    /**
     * Holds the running migration thread and is set back to null when that thread finishes, so a
     * new one can start only after the last one ended.
     */
    public Thread moveThread;

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    public static volatile DataCenterEncryptManager mInstance;

    public final Gson gson = new Gson();

    public static DataCenterEncryptManager getInstance() {
        if (mInstance == null) {
            synchronized (DataCenterEncryptManager.class) {
                if (mInstance == null) {
                    mInstance = new DataCenterEncryptManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The encryptor counts as present only while SharedStateManager returns a non-null cache
     * object.
     */
    public boolean hasEncryptor() {
        return SharedStateManager.getInstance().getCache() != null;
    }

    public boolean canEncrypt(Object object) {
        return object != null && hasEncryptor();
    }

    /**
     * Returns null when an encrypted string is given but there is no encryptor, when the key
     * matches none of the known keys, or when the JSON fails to parse.
     */
    public Object decryptData(String dataKey, String encryptKey) {
        if (StringUtils.isEmpty(encryptKey)) {
            return readOldData(dataKey);
        } else {
            if (!hasEncryptor()) {
                return null;
            }
            String decryptedJson = SharedStateManager.getInstance().getCache().decrypt(encryptKey);
            Object dataObj = null;

            try {
                // Each key picks its own Gson target type, so a new encrypted key needs its own
                // branch here and in readOldData, or it decrypts to null.
                if ("individualAccountEncrypt".equals(dataKey)) {
                    dataObj = gson.fromJson(decryptedJson, new TypeToken<List<String>>() {
                    }.getType());
                } else if ("enterpriseAccountEncrypt".equals(dataKey)) {
                    dataObj = gson.fromJson(decryptedJson, new TypeToken<List<KeyValuePair>>() {
                    }.getType());
                } else if ("recentSessionIdEncrypt".equals(dataKey)) {
                    dataObj = gson.fromJson(decryptedJson, new TypeToken<String>() {
                    }.getType());
                } else if ("loginUserInformationEncrypt".equals(dataKey)) {
                    dataObj = gson.fromJson(decryptedJson, new TypeToken<HCUserInfoData>() {
                    }.getType());
                } else if ("cacheMoreAccountInfoListDataEncrypt".equals(dataKey)) {
                    dataObj = gson.fromJson(decryptedJson, new TypeToken<LinkedHashMap<String, HCMoreAccountModel>>() {
                    }.getType());
                } else if (isMoreAccountKey(dataKey)) {
                    dataObj = gson.fromJson(decryptedJson, new TypeToken<HCMoreAccountDataModel>() {
                    }.getType());
                }

            } catch (JsonSyntaxException e) {
                HCLog.e(TAG, "decrypt data occurs Exception!");
            }

            return dataObj;
        }
    }

    /**
     * Serializes to JSON and then encrypts it; it assumes an encryptor exists, so callers check
     * canEncrypt first.
     */
    public String encryptData(Object userInfo) {
        return SharedStateManager.getInstance().getCache().encrypt((gson.toJson(userInfo)));
    }

    /**
     * Returns the second underscore-separated part, so "moreAccountEncrypt_42" gives "42". A key
     * with no underscore throws ArrayIndexOutOfBoundsException.
     */
    public final String getMoreAccountUserId(String dataKey) {
        return dataKey.split("_")[1];
    }

    public final boolean isMoreAccountKey(String dataKey) {
        // Without an underscore the key cannot be a per-account key, and this check keeps
        // getMoreAccountUserId from failing on it.
        if (!dataKey.contains("_")) {
            return false;
        }
        String key = dataKey.split("_")[0];
        return "moreAccountEncrypt".equals(key);
    }

    /**
     * The map's keys are the extra accounts' user ids. For each id it moves two plain cache
     * entries, the account stored under the bare id and the user info stored under
     * "loginUserInformation_<id>", to their encrypted keys.
     */
    public final void moreAccountInfoMoveDelete(LinkedHashMap<String, HCMoreAccountModel> datas) {
        HCLog.d(TAG, "moreAccountInfoMoveDelete !!");
        if (datas == null || datas.size() == 0) {
            HCLog.d(TAG, "moreAccountInfoMoveDelete  map is empty !!!");
            return;
        }
        //moreAccountEncrypt
        Iterator<String> iterator = datas.keySet().iterator();
        while (iterator.hasNext()) {
            String moreUserId = iterator.next();
            Object account = DataCenter.getInstance().cache.get(moreUserId);
            if (canEncrypt(account)) {
                String accountStr = encryptData(account);
                String key = "moreAccountEncrypt_" + moreUserId;
                DataCenter.getInstance().saveAppData(accountStr, key);
                DataCenter.getInstance().cache.remove(moreUserId);
            }
            //登录更多账号的个人信息 loginUserInformationEncrypt
            String realKey = "loginUserInformation_" + moreUserId;
            Object userInfoObj = DataCenter.getInstance().cache.get(realKey);
            String userInfoKey = "loginUserInformationEncrypt_" + moreUserId;
            if (canEncrypt(userInfoObj)) {
                String accountStr = encryptData(userInfoObj);
                DataCenter.getInstance().saveAppData(accountStr, userInfoKey);
                DataCenter.getInstance().cache.remove(realKey);
            }
        }
    }

    /**
     * Reads the plain entry for an encrypted key. The session-id, login-info and per-account
     * branches also encrypt and save the value right away. The other branches leave their entries
     * to the background move.
     */
    public final Object readOldData(String dataKey) {
        Object dataObj = null;
        if ("individualAccountEncrypt".equals(dataKey)) {
            dataObj = DataCenter.getInstance().cache.get("individualAccount");
        } else if ("enterpriseAccountEncrypt".equals(dataKey)) {
            dataObj = DataCenter.getInstance().cache.get("enterpriseAccount");
        } else if ("recentSessionIdEncrypt".equals(dataKey)) {
            dataObj = DataCenter.getInstance().cache.get("recentSessionId");
            // A missing session id becomes "", which is still encrypted and saved. Because "" is
            // empty, the check below then skips the background move.
            if (dataObj == null) {
                dataObj = "";
            }
            saveEncryptedAndDelete(dataObj, "recentSessionIdEncrypt", "recentSessionId");
        } else if ("loginUserInformationEncrypt".equals(dataKey)) {
            // Login info is stored per user, so its plain key comes from buildUserKey and the
            // encrypted copy goes through saveUserData rather than saveAppData.
            String userInfoKey = DataCenter.getInstance().buildUserKey("loginUserInformation");
            dataObj = DataCenter.getInstance().cache.get(userInfoKey);
            if (canEncrypt(dataObj)) {
                String accountStr = encryptData(dataObj);
                DataCenter.getInstance().saveUserData(accountStr, "loginUserInformationEncrypt");
                DataCenter.getInstance().cache.remove(userInfoKey);
            }
        } else if ("cacheMoreAccountInfoListDataEncrypt".equals(dataKey)) {
            dataObj = DataCenter.getInstance().cache.get("cacheMoreAccountInfoListData");
        } else if (isMoreAccountKey(dataKey)) {
            String moreUserId = getMoreAccountUserId(dataKey);
            dataObj = DataCenter.getInstance().cache.get(moreUserId);
            saveEncryptedAndDelete(dataObj, "moreAccountEncrypt_" + moreUserId, moreUserId);
        }

        // The background move starts only when something non-empty was found. For example, a value
        // whose String.valueOf is "" does not start it.
        if (dataObj != null && !StringUtils.isEmpty(String.valueOf(dataObj))) {
            moveOldDataThread();
        } else {
            HCLog.d(TAG, "old data is empty ！ not  need  move !");
        }

        return dataObj;
    }

    /**
     * Saves before deleting. If value is null or there is no encryptor, the plain entry stays.
     */
    public final void saveEncryptedAndDelete(Object value, String saveKey, String deleteKey) {
        if (canEncrypt(value)) {
            String accountStr = encryptData(value);
            DataCenter.getInstance().saveAppData(accountStr, saveKey);
            DataCenter.getInstance().removeAppData(deleteKey);
        }
    }

    /**
     * Starts the migration on a new thread unless the field still holds one. The field is cleared
     * only at the end of saveNewDataDeleteOldData.
     */
    public final void moveOldDataThread() {
        HCLog.d(TAG, "moveOldDataThread !!!");
        if (moveThread == null) {
            moveThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    saveNewDataDeleteOldData();
                }
            });
            moveThread.start();
        } else {
            HCLog.d(TAG, "moveOldDataThread  is alive  not new !!!");
        }
    }

    /**
     * Migrates the individual, enterprise and account-list entries. Each one is encrypted and
     * saved before its plain copy is removed, so a failed save never loses the plain copy.
     */
    public final void saveNewDataDeleteOldData() {
        HCLog.d(TAG, "saveNewDataDeleteOldData !!!");
        Object individualAccount = DataCenter.getInstance().cache.get("individualAccount");
        if (canEncrypt(individualAccount)) {
            HCLog.d(TAG, "saveDelete individualAccount !!!");
            String accountStr = encryptData(individualAccount);
            DataCenter.getInstance().saveAppData(accountStr, "individualAccountEncrypt");
            DataCenter.getInstance().removeAppData("individualAccount");
        }
        Object enterpriseAccount = DataCenter.getInstance().cache.get("enterpriseAccount");
        if (canEncrypt(enterpriseAccount)) {
            HCLog.d(TAG, "saveDelete enterpriseAccount !!!");
            String accountStr = encryptData(enterpriseAccount);
            DataCenter.getInstance().saveAppData(accountStr, "enterpriseAccountEncrypt");
            DataCenter.getInstance().removeAppData("enterpriseAccount");
        }
        Object cacheObj = DataCenter.getInstance().cache.get("cacheMoreAccountInfoListData");
        if (canEncrypt(cacheObj)) {
            HCLog.d(TAG, "saveDelete cacheMoreAccountInfoListData !!!");
            String accountStr = encryptData(cacheObj);
            DataCenter.getInstance().saveAppData(accountStr, "cacheMoreAccountInfoListDataEncrypt");
            DataCenter.getInstance().removeAppData("cacheMoreAccountInfoListData");

            //delete more account old data
            moreAccountInfoMoveDelete((LinkedHashMap<String, HCMoreAccountModel>) cacheObj);
        }

        // Clearing the field lets a later readOldData call start another move.
        moveThread = null;
    }


}
