package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * A signature that contributes no data to the cache key.
 *
 */
public final class EmptySignature implements CacheKey {
    public static final EmptySignature EMPTY_KEY = new EmptySignature();

    @NonNull
    public static EmptySignature getInstance() {
        return EMPTY_KEY;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing!
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
