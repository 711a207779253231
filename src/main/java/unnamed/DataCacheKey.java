/*
 * Combines a source key and a signature key into one cache key whose digest, equality and hash all
 * depend on both parts, in that order.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class DataCacheKey implements CacheKey {
    public final CacheKey sourceKey;
    public final CacheKey signature;
    public DataCacheKey(CacheKey sourceKey, CacheKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void b(@NonNull MessageDigest messageDigest) {
        // Both keys are given the same digest in a fixed order, source first and then signature.
        sourceKey.b(messageDigest);
        signature.b(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return sourceKey.equals(other.sourceKey)
                    && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = sourceKey.hashCode();
        // Example: source hash 1 and signature hash 2 give 31 * 1 + 2 = 33, while the swapped pair
        // (2, 1) gives 31 * 2 + 1 = 63, so the order of the parts matters.
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DataCacheKey{"
                + "sourceKey=" + sourceKey
                + ", signature=" + signature
                + '}';
    }
}
