/*
 * Caches one KeyValueStorage per package name in a static map guarded by a lock, each backed by a
 * ClientRegistry obtained for that package. getInstance switches to the application context when
 * one exists, records its package name and delegates to getInstanceFor. getInstanceFor builds the
 * store on the first request for a package and returns that same object afterwards.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class SettingsStore extends KeyValueStorage {
    /**
     * 键：应用包名。值：已构建的实例，避免重复构建。
     */
    public static final Map<String, KeyValueStorage> instances = new HashMap<>();

    /**
     * 锁对象：保护实例缓存的线程安全。
     */
    public static final Object lock = new Object();

    /**
     * 最近一次通过上下文获取的包名。
     */
    public static String currentPackageName;

    public ClientRegistry storage;

    public SettingsStore(Context context, String packageName) {
        storage = ClientRegistry.getOrCreate(context, packageName);
    }

    /**
     * 获取键值对存储类实例对象。
     *
     * @param context 当前进程的上下文。
     * @return 键值对存储类实例对象
     * @see #getInstanceFor(Context, String)
     */
    public static KeyValueStorage getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Falls back to the passed context when getApplicationContext returns null.
        if (null != applicationContext) {
            context = applicationContext;
        }
        // Overwritten on every call, so this holds only the latest package seen.
        currentPackageName = context.getPackageName();
        return getInstanceFor(context, currentPackageName);
    }

    /**
     * 获取键值对存储类实例对象。
     *
     * @param context 当前进程的上下文。
     * @param packageName 用于构建实例对象的包名。
     * @return 键值对存储类实例对象
     * @see #getInstance(Context)
     */
    public static KeyValueStorage getInstanceFor(Context context, String packageName) {
        // A null or empty package name is rejected before the lock is taken.
        if (TextUtils.isEmpty(packageName)) {
            throw new IllegalArgumentException("packageName can not be empty");
        }
        // Lookup and insertion happen under the same lock, so concurrent first requests for one
        // package still produce a single instance.
        synchronized (lock) {
            Map<String, KeyValueStorage> map = instances;
            KeyValueStorage settingsStore = map.get(packageName);
            if (null == settingsStore) {
                settingsStore = new SettingsStore(context, packageName);
                map.put(packageName, settingsStore);
            }
            return settingsStore;
        }
    }
}
