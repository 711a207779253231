package unnamed;

import java.io.File;

/**
 * A CacheStore that holds no files.
 */
public class NullFileResolver implements CacheStore {

    /**
     * @param key Cache key
     * @return File always null
     */
    @Override
    public File getFile(CacheKey key) {
        // Every lookup misses, and fetchFile never invokes its callback, so callers must cope with
        // no file.
        return null;
    }

    /**
     * Does nothing.
     *
     * @param key Cache key
     * @param callback ignored
     */
    @Override
    public void fetchFile(CacheKey key, CacheStore.CacheFilter callback) {}
}
