/*
 * Stores and reads typed values in the private "live_detect" SharedPreferences file; init must run
 * before any get or put works. The value's runtime class chooses the storage. Integer, Long,
 * Float, Boolean and String use the native getters and setters, and any other type is stored as
 * Gson JSON and read back into the default value's class. The user variants append "_" plus the
 * configured biz id to the key and give up when no biz id is set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.lormenia.portalapp.log.HCLog;

import org.jetbrains.annotations.NotNull;

public class SpUtils {
    /**
     * Null until init runs; every accessor checks it and returns null or false instead of using
     * it.
     */
    public static SharedPreferences sharedPreferences;

    public static void init(Context context) {
        // Uses the application context, so holding the preferences does not keep an activity
        // alive.
        sharedPreferences = context.getApplicationContext().getSharedPreferences("live_detect", Context.MODE_PRIVATE);
    }

    /**
     * 根据key building userKey后取值，value支持类型Int,Long,Float,Boolean,String，其他类型按JSON读取
     *
     * @param key          请求key
     * @param defaultValue 默认value
     * @return 结果
     */
    public static Object getUserData(String key, @NotNull Object defaultValue) {
        // Without a biz id the built key is null, and null is returned rather than the default.
        String keyWithUserId = buildUserKey(key);
        if (StringUtils.isEmpty(keyWithUserId)) {
            return null;
        }
        return getData(keyWithUserId, defaultValue);
    }

    /**
     * 获取sp值
     * value支持类型Int,Long,Float,Boolean,String，其他类型按JSON读取
     *
     * @param key          id
     * @param defaultValue 默认值
     * @return 数据
     */
    public static Object getData(String key, @NotNull Object defaultValue) {
        if (sharedPreferences == null) {
            HCLog.d("SpUtils", "getData sp not init");
            return null;
        }
        // The exact simple class name is matched, so the default's type decides which getter runs:
        // a default of 0 reads an int, and 0L reads a long.
        String simpleName = defaultValue.getClass().getSimpleName();
        Object realValue = null;
        try {
            switch (simpleName) {
                case "Integer":
                    realValue = sharedPreferences.getInt(key, (Integer) defaultValue);
                    break;
                case "Long":
                    realValue = sharedPreferences.getLong(key, (Long) defaultValue);
                    break;
                case "Float":
                    realValue = sharedPreferences.getFloat(key, (Float) defaultValue);
                    break;
                case "Boolean":
                    realValue = sharedPreferences.getBoolean(key, (Boolean) defaultValue);
                    break;
                case "String":
                    realValue = sharedPreferences.getString(key, (String) defaultValue);
                    break;
                default:
                    // A missing or empty JSON string leaves the result null rather than returning
                    // the default object.
                    String json = sharedPreferences.getString(key, "");
                    Gson gson = new Gson();
                    if (!StringUtils.isEmpty(json)) {
                        realValue = gson.fromJson(json, defaultValue.getClass());
                    }
                    break;
            }
        } catch (Exception e) {
            // A type mismatch, such as an Integer default for a key stored as a string, throws
            // ClassCastException from the getter and ends in a null result.
            HCLog.d("SpUtils", "getData error");
        }
        return realValue;
    }

    /**
     * 根据key building userKey后存值，value支持类型Int,Long,Float,Boolean,String，其他类型按JSON保存
     *
     * @param key   请求key
     * @param value 数据
     * @return 结果
     */
    public static boolean putUserData(String key, Object value) {
        String keyWithUserId = buildUserKey(key);
        // A null key from buildUserKey makes putData return false.
        return putData(keyWithUserId, value);
    }

    /**
     * 保存sp值
     * value支持类型Int,Long,Float,Boolean,String，其他类型按JSON保存
     *
     * @param key   id
     * @param value 数据
     */
    public static boolean putData(String key, Object value) {
        // Null values are refused up front, since a null value has no class to choose a storage
        // type.
        if (StringUtils.isEmpty(key) || value == null) {
            return false;
        }
        if (sharedPreferences == null) {
            HCLog.d("SpUtils", "putData sp not init");
            return false;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String simpleName = value.getClass().getSimpleName();
        boolean isSuccess = true;
        try {
            switch (simpleName) {
                case "Integer":
                    editor.putInt(key, (Integer) value);
                    break;
                case "Long":
                    editor.putLong(key, (Long) value);
                    break;
                case "Float":
                    editor.putFloat(key, (Float) value);
                    break;
                case "Boolean":
                    editor.putBoolean(key, (Boolean) value);
                    break;
                case "String":
                    editor.putString(key, (String) value);
                    break;
                default:
                    Gson gson = new Gson();
                    String json = gson.toJson(value);
                    editor.putString(key, json);
                    break;
            }
        } catch (Exception e) {
            HCLog.d("SpUtils", "putData error");
            isSuccess = false;
        }
        // apply writes asynchronously and runs even after a failed put; the returned flag reflects
        // only the put step, not the disk write.
        editor.apply();
        return isSuccess;
    }

    public static String buildUserKey(String key) {
        String bizId = GarraDorConfig.getInstance().getBizId();
        if (!StringUtils.isEmpty(bizId)) {
            // For key "token" and biz id "42", the stored key is "token_42".
            return key + '_' + bizId;
        } else {
            return null;
        }
    }
}
