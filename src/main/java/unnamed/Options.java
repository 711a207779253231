/*
 * Glide-style option set keyed by Option, used as a CacheKey: equality and hashing follow the
 * stored map, and the disk-cache digest is fed by letting each Option write its own value.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements CacheKey {

    /**
     * CachedHashCodeArrayMap keeps its hash code cached, which makes repeated hashCode calls cheap
     * when Options is used as a key.
     */
    public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

    public void putAll(@NonNull Options other) {
        this.values.putAll(other.values);
    }

    @NonNull
    public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
        this.values.put(option, value);
        return this;
    }

    @Nullable
    public <T> T get(@NonNull Option<T> option) {
        // A key that is absent falls back to the option's default value, so get returns the
        // default until set is called. The unchecked cast relies on set having stored a T.
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.getDefaultValue();
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            return this.values.equals(other.values);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest digest) {
        // Entries are written in index order, so the digest depends on the map's internal
        // ordering.
        for (int i = 0; i < this.values.size(); ++i) {
            Options.updateEntry(this.values.keyAt(i), this.values.valueAt(i), digest);
        }
    }

    public static <T> void updateEntry(@NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest digest) {
        // Each Option decides how its value is written into the digest.
        option.update((T) value, digest);
    }
}
