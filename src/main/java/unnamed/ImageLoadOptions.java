/*
 * Each static factory starts a fresh option set and applies one setting. The cache-flag factory
 * instead hands out one shared, locked instance per flag value, created on first use.
 */
package unnamed;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 图片加载配置参数类
 */
public class ImageLoadOptions extends BaseOptions<ImageLoadOptions> {

    /**
     * Created lazily by ofCacheFlag(true) and then reused; it is locked so every caller shares the
     * same instance.
     */
    @Nullable
    public static ImageLoadOptions cachedEnabled;

    @Nullable
    public static ImageLoadOptions cachedDisabled;

    @CheckResult
    @NonNull
    public static ImageLoadOptions ofDecodeType(@NonNull Class<?> clazz) {
        return new ImageLoadOptions().decodeType(clazz);
    }

    @CheckResult
    @NonNull
    public static ImageLoadOptions ofCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return new ImageLoadOptions().cacheStrategy(strategy);
    }

    @CheckResult
    @NonNull
    public static ImageLoadOptions ofOption(@NonNull CacheKey key) {
        return new ImageLoadOptions().cacheKey(key);
    }

    @CheckResult
    @NonNull
    public static ImageLoadOptions ofCacheFlag(boolean cacheFlag) {
        // Each flag value has its own cached field, so calling ofCacheFlag(true) twice returns the
        // same object.
        if (cacheFlag) {
            if (cachedEnabled == null) {
                cachedEnabled = new ImageLoadOptions().cacheFlag(true).lock();
            }

            return cachedEnabled;
        } else {
            if (cachedDisabled == null) {
                cachedDisabled = new ImageLoadOptions().cacheFlag(false).lock();
            }

            return cachedDisabled;
        }
    }
}
