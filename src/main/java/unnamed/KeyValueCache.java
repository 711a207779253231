/*
 * Key-to-object cache over a FileWrapper store. read, write and remove return null, return false
 * or do nothing when the cache was built with the no-argument constructor. readLong, clear and
 * setLastModified2 use the store directly. readLong reports the size of the file that backs a key,
 * through CacheFileHelper.
 */
package unnamed;

import java.io.File;

public class KeyValueCache {
    public FileWrapper store;

    public KeyValueCache() {
    }

    public KeyValueCache(File file) {
        this.store = new FileWrapper(file);
    }

    public long readLong(String key) {
        return CacheFileHelper.getFileOrFilesSize(this.store.fileFor(key));
    }

    public Object read(String key) {
        return null != this.store ? this.store.get(key) : null;
    }

    public boolean write(String key, Object data) {
        return null != this.store ? this.store.put(key, data) : false;
    }

    public void remove(String keyword) {
        if (null != this.store) {
            this.store.remove(keyword);
        }

    }

    public void clear() {
        this.store.clearCache();
    }

    public boolean setLastModified2(String key, long timestamp) {
        return this.store.fileFor(key).setLastModified(timestamp);
    }
}
