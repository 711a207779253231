/*
 * Size-bounded cache that evicts the least recently accessed entries once currentSize, the sum of
 * their sizes, exceeds maxSize, and reports each eviction through onItemEvicted.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
  /**
   * Access order (the third argument, true) moves an entry to the end on get or put, so iteration
   * starts at the least recently used entry.
   */
  public final Map<T, Entry<Y>> cache = new LinkedHashMap<>(100, 0.75f, true);
  public final long initialMaxSize;
  public long maxSize;
  public long currentSize;

  public LruCache(long size) {
    initialMaxSize = size;
    maxSize = size;
  }

  public void clear() {
    trimToSize(0);
  }

  @Nullable
  public synchronized Y get(@NonNull T key) {
    Entry<Y> entry = cache.get(key);
    return entry != null ? entry.value : null;
  }

  public synchronized long getMaxSize() {
    return maxSize;
  }

  /**
   * Counts every item as 1, so by default maxSize is an entry count.
   */
  public int getSize(@Nullable Y item) {
    return 1;
  }

  public void onItemEvicted(@NonNull T key, @Nullable Y item) {
  }

  @Nullable
  public synchronized Y put(@NonNull T key, @Nullable Y item) {
    final int itemSize = getSize(item);
    // An item whose size alone reaches maxSize is reported as evicted and is not stored; any
    // existing entry for the key stays.
    if (itemSize >= maxSize) {
      onItemEvicted(key, item);
      return null;
    }

    if (item != null) {
      currentSize += itemSize;
    }
    Entry<Y> result =
        cache.put(key, item == null ? null : new Entry<>(item, itemSize));
    // The replaced entry's size is subtracted, and its value is reported as evicted only when it
    // differs from the new item.
    if (result != null) {
      currentSize -= result.size;
      if (!result.value.equals(item)) {
        onItemEvicted(key, result.value);
      }
    }
    trimToMaxSize();

    return result != null ? result.value : null;
  }

  @Nullable
  public synchronized Y remove(@NonNull T key) {
    Entry<Y> entry = cache.remove(key);
    if (entry == null) {
      return null;
    }
    currentSize -= entry.size;
    return entry.value;
  }

  public final void trimToMaxSize() {
    trimToSize(maxSize);
  }

  public synchronized void trimToSize(long size) {
    Map.Entry<T, Entry<Y>> last;
    Iterator<Map.Entry<T, Entry<Y>>> cacheIterator;
    // Each pass drops the map's head, the least recently used entry, until the total fits; clear
    // passes 0.
    while (currentSize > size) {
      cacheIterator = cache.entrySet().iterator();
      last = cacheIterator.next();
      final Entry<Y> toRemove = last.getValue();
      currentSize -= toRemove.size;
      final T key = last.getKey();
      cacheIterator.remove();
      onItemEvicted(key, toRemove.value);
    }
  }

  public static final class Entry<Y> {
    public final Y value;
    public final int size;

    public Entry(Y value, int size) {
      this.value = value;
      this.size = size;
    }
  }
}
