/*
 * Builds a disk cache whose directory is resolved on demand from the context's cache directory, by
 * default a named sub-directory capped at 250 MiB; the directory provider and the size limit are
 * handed to DiskCacheBase.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Disk cache kept in a sub-directory of the application's cache directory.
 */
public final class ImageDiskCache extends DiskCacheBase {
    public ImageDiskCache(final Context context) {
        this(context, "image_manager_disk_cache", 250 * 1024 * 1024);
    }

    public ImageDiskCache(final Context context, final String cacheName, long size) {
        super(new DiskCacheDirProvider() {
            @Override
            public File getCacheDirectory() {
                final File cacheDirectory = context.getCacheDir();
                // A missing cache directory is passed on as null for DiskCacheBase to handle, and
                // a null cacheName uses the cache directory itself.
                if (cacheDirectory == null) {
                    return null;
                }
                if (cacheName != null) {
                    return new File(cacheDirectory, cacheName);
                }
                return cacheDirectory;
            }
        }, size);
    }
}
