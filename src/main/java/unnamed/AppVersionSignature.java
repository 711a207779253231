/*
 * Builds a cache key that follows the app's version code, looks it up by package name and caches
 * it in a process-wide concurrent map. getSignature checks the map first; on a miss,
 * createSignature reads the package info and wraps the version string in an ObjectKey.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 应用版本信号源
 */
public final class AppVersionSignature {

    /**
     * 签名
     */
    public  static final ConcurrentMap<String, CacheKey> signatureCache = new ConcurrentHashMap<String, CacheKey>();

    /**
     * 获取包信息2
     *
     * @param context 上下文
     * @return 返回包信息
     */
    @Nullable
    public  static PackageInfo getPackageInfo2(@NonNull Context context) {
        PackageInfo packageInfo = null;
        try {
            String packageName = context.getPackageName();
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only logged, and the null result makes getVersionSignature fall
            // back to a random value.
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
        }
        return packageInfo;
    }

    @NonNull
    public static String getVersionSignature(@Nullable PackageInfo packageInfo) {
        // Without package info the key is a fresh random UUID, so it changes with each process
        // start instead of tracking the version; with info, versionCode 42 gives "42".
        return packageInfo == null ? UUID.randomUUID().toString() : String.valueOf(packageInfo.versionCode);
    }

    /**
     * 获取签名
     * @param context 上下文
     * @return 缓存密钥
     */
    @NonNull
    public  static CacheKey getSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        CacheKey result = signatureCache.get(packageName);
        if (result == null) {
            result = createSignature(context);
            // Two threads can both miss and build a key; putIfAbsent keeps the first one stored,
            // and the other thread returns that stored key, so all callers share one key per
            // package.
            CacheKey preResult = signatureCache.putIfAbsent(packageName, result);
            // 若其他线程已先存入，则使用已存入的值
            if (preResult != null) {
                result = preResult;
            }
        }
        return result;
    }

    /**
     * 创建签名
     * @param context 上下文
     * @return 缓存密钥
     */
    @NonNull
    public  static CacheKey createSignature(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo2(context);
        String versionCode = getVersionSignature(packageInfo);
        return new ObjectKey(versionCode);
    }
}
