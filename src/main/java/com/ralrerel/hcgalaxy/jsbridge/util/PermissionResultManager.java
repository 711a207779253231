/*
 * Static registry that relays a permission result to every registered listener, passing each one
 * its own registration key. Listeners sit in one process-wide map and stay registered until
 * removed, so a listener that is not removed keeps receiving every later result.
 */
package com.ralrerel.hcgalaxy.jsbridge.util;

import java.util.HashMap;
import java.util.Map;

public class PermissionResultManager {

    public static final String KEY_DOENLOAD_INVOICE = "key_down_load_invoice";

    private static final Map<String, PermissionResultListener> permissionResultMap = new HashMap<>();

    /**
     * The first listener for a key wins; later adds under the same key are ignored until that key
     * is removed.
     */
    public static void addPremissionResultListener(String key,PermissionResultListener listener){
        if (permissionResultMap.get(key) == null) {
            permissionResultMap.put(key, listener);
        }
    }

    public static void removePermissionResultListener(String key){
        permissionResultMap.remove(key);
    }

    /**
     * Every listener receives every result regardless of requestCode, in HashMap order, so each
     * must filter by requestCode or key itself.
     */
    public static void notivityAllListener(int requestCode,String[] permissions,int[] grantResults){
        if (!permissionResultMap.isEmpty()) {
            for (Map.Entry<String, PermissionResultListener> entry : permissionResultMap.entrySet()) {
                entry.getValue().result(requestCode,permissions,grantResults,entry.getKey());
            }
        }
    }

    /**
     * The key handed back is the one used at registration, so one listener object can serve
     * several keys and tell them apart.
     */
    public interface PermissionResultListener{

        /**
         * 权限请求回调
         *
         * @param requestCode  请求码
         * @param permissions  权限
         * @param grantResults 是否赋予
         * @param key          key
         */
        void result(int requestCode,String[] permissions,int[] grantResults,String key);

    }
}
