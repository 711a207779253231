package com.huawei.hmf.services.ui.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.framework.services.ui.shared.cache.ReferenceCache;
import app.framework.services.ui.shared.reference.ReferenceType;

/**
 * Reference type implement
 *
 */
public class ReferenceTypeImpl<T> implements ReferenceType<T>, Parcelable {
    /**
     * Cache key
     */
    public Long cacheKey;

    // The cached data
    public transient T cachedValue;

    /**
     * Construction function
     */
    public ReferenceTypeImpl() {
    }

    /**
     * Release the cache data
     */
    @Override
    public void release() {
        // Removes only the shared cache entry; a value already held in cachedValue is still
        // returned by get().
        ReferenceCache.getInstance().remove(cacheKey);
    }

    /**
     * Get the cached data
     *
     * @return The cached data
     */
    @Override
    public T get() {
        // A null lookup result is not kept, so each call repeats the lookup until the cache holds
        // a value.
        if (cachedValue == null) {
            cachedValue = (T) ReferenceCache.getInstance().get(cacheKey);
        }
        return cachedValue;
    }

    /**
     * Write the reference object to parcel
     *
     * @param dest  Parcel object
     * @param flags Flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the key crosses the parcel, not the value; cacheKey must be set first, since
        // unboxing a null Long throws.
        dest.writeLong(cacheKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable.Creator
     */
    public static final Creator<ReferenceTypeImpl> CREATOR = new Creator<ReferenceTypeImpl>() {
        @Override
        public ReferenceTypeImpl createFromParcel(Parcel source) {
            return new ReferenceTypeImpl(source);
        }

        @Override
        public ReferenceTypeImpl[] newArray(int size) {
            return new ReferenceTypeImpl[size];
        }
    };

    /**
     * Get the cache key from the parcel object
     *
     * @param source Parcel
     */
    public ReferenceTypeImpl(Parcel source) {
        // Reads the long written by writeToParcel; the value is fetched from the cache on the
        // first get().
        this.cacheKey = source.readLong();
    }
}
