package unnamed;

import java.io.File;

/**
 * A {@link CacheStore.Builder} that returns null for all disk caches if a cache directory cannot be
 * found or if the created or existing cache directory is a file.
 */
public class DiskCacheFactory implements CacheStore.Builder {
    public final long maxSize;
    public final CacheDirectoryProvider directoryProvider;

    /**
     * Creates a new {@link DiskCacheFactory} that returns disk caches with the given maximum size.
     *
     * @param directoryProvider Supplies the {@link File} to call {@link CacheStore} cache dir.
     * @param diskCacheSize     The maximum size of the cache, in bytes.
     */
    public DiskCacheFactory(CacheDirectoryProvider directoryProvider, long diskCacheSize) {
        this.maxSize = diskCacheSize;
        this.directoryProvider = directoryProvider;
    }

    /**
     * Returns a disk cache or null if there is no cache directory, or the directory cannot
     * be created.
     *
     * @return CacheStore or null
     */
    @Override
    public CacheStore build() {
        // The provider is asked again on every build, so the directory can change between calls.
        File cacheDir = directoryProvider.getCacheDirectory();

        // With no directory from the provider there is no disk cache; the caller gets null, not an
        // exception.
        if (cacheDir == null)
            return null;

        // If the path exists as a plain file, isDirectory is false and mkdirs fails, so null is
        // returned.
        if (cacheDir.isDirectory() || cacheDir.mkdirs())
            return DiskCacheStore.create(cacheDir, maxSize);

        return null;
    }

    /**
     * An interface for the default implementation to obtain a cache directory without having to
     * subclass Context to set a private field.
     */
    public interface CacheDirectoryProvider {
        File getCacheDirectory();
    }
}
