/*
 * Contract for a file cache. It looks up a file by key, which may come back null, or fetches one
 * that a filter must accept; a builder may also return no store.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface CacheStore {
    @Nullable
    File getFile(CacheKey wrappedKey);

    void fetchFile(CacheKey wrappedKey, CacheFilter cacheFilter);

    interface Builder {
        @Nullable
        CacheStore build();
    }

    interface CacheFilter {
        boolean accept(@NonNull File cacheFile);
    }
}
