/*
 * Singleton facade over one DataStore named "application". App-wide values are stored under their
 * raw keys, and per-user values under the key with the recent login user id appended. Selected
 * objects are stored as Gson JSON encrypted by the DataSecurityProtocol that SharedStateManager
 * holds. Operations that take a callback wrap it so it runs on the UI thread once the store
 * reports back, and a null callback is dropped.
 */
package unnamed;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.lang.reflect.Type;

/**
 * 数据缓存代理类
 */
public class DataCenter {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    public static volatile DataCenter instance;

    public final Gson gson = new Gson();

    public DataStore cache;

    public DataCenter() {
        this.cache = new DataStore("application");
    }

    public static DataCenter getInstance() {
        if (instance == null) {
            synchronized (DataCenter.class) {
                if (instance == null) {
                    instance = new DataCenter();
                }
            }
        }
        return instance;
    }

    public void saveAppData(Object value, String key) {
        saveAppDataWithCallback(value, key, null);
    }

    public void saveAppDataWithCallback(Object value, String key, CacheCallback callback) {
        // An empty key drops the write without ever invoking the callback, so a caller waiting on
        // it gets no signal.
        if (StringUtils.isEmpty(key)) {
            return;
        }
        cache.putWithCallback(value, key, wrapCallback(callback));
    }

    public void saveEncryptedAppObject(String key, Object value) {
        if (StringUtils.isEmpty(key)) {
            HCLog.w("HCDataCenter", "saveAppObjectEncrypt | key is null!");
            return;
        }
        if (value == null) {
            HCLog.w("HCDataCenter", "saveAppObjectEncrypt | " + key + " is null!");
            return;
        }
        // Encryption needs the protocol held by SharedStateManager; without it the value is not
        // stored at all, not even unencrypted.
        DataSecurityProtocol dataSecurityProtocol = SharedStateManager.getInstance().getCache();
        if (dataSecurityProtocol == null) {
            HCLog.w("HCDataCenter", "saveAppObjectEncrypt | dataSecurityProtocol is null!");
            return;
        }
        String encryptedValue = dataSecurityProtocol.encrypt(gson.toJson(value));
        // The ciphertext is written with putString under the raw key, so getDecryptedObject with
        // the same key and the value's type reads it back.
        cache.putString(encryptedValue, key);
    }

    public Object getAppData(String key) {
        return cache.get(key);
    }

    public void clearAppData() {
        cache.clear();
    }

    public <T> T getDecryptedObject(String key, Type type) {
        Object encryptedValue = getAppData(key);
        if (encryptedValue == null) {
            return null;
        }
        T model = null;
        try {
            // A String is taken as ciphertext; a missing protocol, a failed decrypt or bad JSON
            // all end in the catch below, which logs and leaves the result null.
            if (encryptedValue instanceof String) {
                DataSecurityProtocol dataSecurityProtocol = SharedStateManager.getInstance().getCache();
                String decryptedValue = dataSecurityProtocol.decrypt((String) encryptedValue);
                model = gson.fromJson(decryptedValue, type);
            } else {
                // Values that are not stored as encrypted strings are returned as they are
                model = (T) encryptedValue;
            }
        } catch (Exception e) {
            HCLog.e("HCDataCenter", "getSafeProtectLastData " + key + " occurs exception!");
        }
        return model;
    }

    public void loadAppDataAsync(String key, CompletionCallback2 completionCallback2) {
        // The value is handed to completionCallback2 on the UI thread, or dropped when that
        // callback is null.
        cache.get(key, wrapValueCallback(completionCallback2));
    }

    public void removeAppData(String key) {
        cache.remove(key);
    }

    public void removeAppDataAsync(String key) {
        removeAppDataWithCallback(key, null);
    }

    public void removeAppDataWithCallback(String key, CacheCallback callback) {
        cache.removeWithCallback(key, wrapCallback(callback));
    }

    public void saveUserData(Object value, String key) {
        saveUserDataWithCallback(value, key, null);
    }

    public void saveUserDataWithCallback(Object value, String key, CacheCallback callback) {
        // User data shares the same store as app data; with no recent login user the key is null
        // and the write is skipped.
        String finalKey = buildUserKey(key);
        if (StringUtils.isEmpty(finalKey)) {
            return;
        }
        cache.putWithCallback(value, finalKey, wrapCallback(callback));
    }

    public Object getUserData(String key) {
        String finalKey = buildUserKey(key);
        if (StringUtils.isEmpty(finalKey)) {
            return null;
        }
        return cache.get(finalKey);
    }

    public void removeUserData(String key) {
        removeUserDataWithCallback(key, null);
    }

    public void removeUserDataWithCallback(String key, CacheCallback callback) {
        String finalKey = buildUserKey(key);
        if (StringUtils.isEmpty(finalKey)) {
            return;
        }
        cache.removeWithCallback(finalKey, wrapCallback(callback));
    }

    public final FileCallback wrapValueCallback(final CompletionCallback2 completionCallback) {
        return new FileCallback() {
            @Override
            public void onFileResult(DataStore dataStore, String key, Object value, File file) {
                if (completionCallback == null) {
                    return;
                }
                // The store's result is passed to the caller on the UI thread through
                // UiThreadUtil.
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        completionCallback.onCompletion(value);
                    }
                });
            }
        };
    }

    public final FileCallback wrapCallback(final CacheCallback callback) {
        return new FileCallback() {
            @Override
            public void onFileResult(DataStore dataStore, String key, Object value, File file) {
                // Only completion is reported; the key and value from the store are ignored.
                if (callback == null) {
                    return;
                }
                UiThreadUtil.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onComplete();
                    }
                });
            }
        };
    }

    public String buildUserKey(String key) {
        String userId = UserDataCenter.getInstance().getRecentLoginUserId();
        // Example: key "token" with user id "42" gives "token_42"; an empty or missing user id
        // gives null, and every user operation then does nothing.
        if (StringUtils.isEmpty(userId)) {
            return null;
        }
        return key + "_" + userId;
    }

}
