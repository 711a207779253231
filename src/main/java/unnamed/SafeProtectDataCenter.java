/*
 * Keeps gesture-lock and safe-protection settings. Two gesture lock models live in DataCenter's
 * cache under fixed keys. Per-user protection settings are kept as one map keyed by user ID, saved
 * encrypted and read back decrypted as a whole. Each update reads the full stored map, changes one
 * entry and writes the full map back.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.lormenia.portalapp.log.HCLog;
import com.ralrerel.hcmobileframework.safeprotect.HCGestureLockDataModel;
import com.ralrerel.hcmobileframework.safeprotect.HCSafeProtectDataModel;

import java.util.HashMap;
import java.util.Map;

public class SafeProtectDataCenter {

    private static final String CHECK_GESTURE_LOCK_DATA = "check_gesture_lock_data";

    private static final String LAUNCH_GESTURE_LOCK_DATA = "gesture_launch_lock_data";

    private static final String SAFE_PROTECT_LIST_DATA = "safe_protect_list_data";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    public static volatile SafeProtectDataCenter instance = null;

    /**
     * 单例模式
     *
     * @return SafeProtectDataCenter
     */
    public static SafeProtectDataCenter getInstance() {
        // Copying into a local keeps the fast path to one volatile read. The second check under
        // the lock stops two threads that both saw null from creating separate instances.
        SafeProtectDataCenter singleton = instance;
        if (singleton == null) {
            synchronized (SafeProtectDataCenter.class) {
                singleton = instance;
                if (singleton == null) {
                    instance = new SafeProtectDataCenter();
                    singleton = instance;
                }
            }
        }
        return singleton;
    }

    public void clearSafeProtectData(String userId) {
        HCLog.i("HCSafeProtectDataCenter", "clearLastSafeProtectDataById");
        // An empty user ID, or an empty or absent stored map, ends the call without writing.
        // Removing an ID that is not present still rewrites the map unchanged.
        if (StringUtils.isEmpty(userId)) {
            HCLog.e("HCSafeProtectDataCenter", "clearLastSafeProtectDataById userId is empty!! ");
            return;
        }
        Map<String, HCSafeProtectDataModel> dataModelMap = getSafeProtectMap();
        if (dataModelMap == null || dataModelMap.size() < 1) {
            HCLog.e("HCSafeProtectDataCenter", "clearLastSafeProtectDataById dataModelMap is empty!! ");
            return;
        }
        dataModelMap.remove(userId);
        DataCenter.getInstance().saveEncryptedAppObject(SAFE_PROTECT_LIST_DATA, dataModelMap);
    }


    /**
     * 获取登录校验数据
     *
     * @return 获取登录校验数据
     */
    public HCGestureLockDataModel getGestureLockData() {
        // Null when nothing is cached under the key; otherwise the cached object is cast, so
        // anything else stored under this key would fail here with a ClassCastException.
        if (null == DataCenter.getInstance().cache.get(CHECK_GESTURE_LOCK_DATA)) {
            return null;
        }
        return (HCGestureLockDataModel) DataCenter.getInstance().cache.get(CHECK_GESTURE_LOCK_DATA);
    }

    /**
     * 获取登录校验数据
     *
     * @return 获取登录校验数据
     */
    public HCGestureLockDataModel getGestureLaunchLockData() {
        // Same lookup for the launch-time gesture key.
        if (null == DataCenter.getInstance().cache.get(LAUNCH_GESTURE_LOCK_DATA)) {
            return null;
        }
        return (HCGestureLockDataModel) DataCenter.getInstance().cache.get(LAUNCH_GESTURE_LOCK_DATA);
    }

    /**
     * 获取之前的安全保护配置信息
     *
     * @return Map<String, HCSafeProtectDataModel>，key为userId，值为安全保护配置信息数据对象
     */
    public Map<String, HCSafeProtectDataModel> getSafeProtectMap() {
        // Returns null when nothing is stored; the TypeToken carries the generic map type for
        // decryption and parsing, and the cast is unchecked.
        return (Map<String, HCSafeProtectDataModel>) DataCenter.getInstance()
                .getDecryptedObject(SAFE_PROTECT_LIST_DATA,
                        new TypeToken<Map<String, HCSafeProtectDataModel>>() {
                        }.getType());
    }

    /**
     * 设置检验手势密码验证登录
     */
    public void setGestureLockData(HCGestureLockDataModel data) {
        // This cache's put takes the value first and the key second.
        DataCenter.getInstance().cache.put(data, CHECK_GESTURE_LOCK_DATA);
    }

    /**
     * 设置检验手势密码验证登录
     */
    public void setGestureLaunchLockData(HCGestureLockDataModel data) {
        DataCenter.getInstance().cache.put(data, LAUNCH_GESTURE_LOCK_DATA);
    }

    /**
     * 保存安全保护数据
     */
    public void saveSafeProtectData() {
        String key = UserDataCenter.getInstance().getRecentLoginUserId();
        // The record is built from current UserDataCenter values before the key check, and is
        // discarded when no recent user ID exists.
        HCSafeProtectDataModel data = new HCSafeProtectDataModel();
        data.setSafeProtectType(UserDataCenter.getInstance().getSafeProtectType());
        data.setGesture(UserDataCenter.getInstance().getGesturePwd());
        data.setNextGestureTime(UserDataCenter.getInstance().getNextGestureClearLockTime());
        data.setNextSetGestureTime(UserDataCenter.getInstance().getNextSetGestureTime());
        data.setNextChangeGestureTime(UserDataCenter.getInstance().getNextChangeGestureTime());
        if (StringUtils.isEmpty(key)) {
            HCLog.e("HCSafeProtectDataCenter", "setSafeProtectLastDatas  key  or  data is null");
            return;
        }
        Map<String, HCSafeProtectDataModel> dataModelMap = getSafeProtectMap();
        // The first save starts a new map; put replaces any earlier entry for the same user.
        if (dataModelMap == null) {
            dataModelMap = new HashMap<>();
        }
        dataModelMap.put(key, data);
        DataCenter.getInstance().saveEncryptedAppObject(SAFE_PROTECT_LIST_DATA, dataModelMap);
    }
}
