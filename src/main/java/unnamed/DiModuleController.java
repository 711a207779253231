/*
 * Keeps one process-wide map from a Class key to an adapter object. registerAdapter stores or
 * replaces the entry for a key, and getAdapter looks it up and casts it to the key's type.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 依赖注入控制器
 */
public final class DiModuleController {

    public Map<Class, Object> adapters;

    public DiModuleController() {
        this.adapters = new HashMap<Class, Object>();
    }

    public static class InstanceHolder {

        public static final DiModuleController INSTANCE = new DiModuleController();

    }

    /**
     * 获取DiController实例
     *
     * @return 唯一实例
     */
    public static synchronized DiModuleController getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 获取Adapter
     *
     * @param key 注册时的key
     * @return Adapter实例
     */
    @SuppressWarnings("unchecked")
    public <T> T getAdapter(Class<T> key) {
        // A missing key and a key mapped to null both return null.
        if (this.adapters.get(key) == null) {
            HCLog.e("DIModuleController", "no adapter");
            return null;
        }

        HCLog.d("DIModuleController", "get adapter:" + key.getName());
        // The cast is unchecked because registration accepts any Object, so a value that is not a
        // T fails only where the caller uses it as a T.
        return (T) this.adapters.get(key);
    }

    /**
     * 注册Adapter
     *
     * @param key     注册的key
     * @param adapter 注册的Adapter
     */
    public <T> void registerAdapter(Class<T> key, Object adapter) {
        HCLog.i("DIModuleController", "register:" + key.getName());
        this.adapters.put(key, adapter);
    }
}
