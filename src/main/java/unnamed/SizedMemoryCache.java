package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Values, access times and sizes live in three maps that must stay in step. No method is
 * synchronized, so concurrent callers need outside locking.
 */
public class SizedMemoryCache {

	public final int expiryMillis;
	public final int maxSize;
	public boolean expiryEnabled;
	public int currentSize = 0;
	public final Map<String, Object> values = new HashMap<String, Object>();
	public final Map<String, Long> accessTimes = new HashMap<String, Long>();
	public final Map<String, Integer> sizes = new HashMap<String, Integer>();
	
	public volatile static SizedMemoryCache INSTANCE = null;

	/**
	 * expiryMillis and maxSize are always 0 here, so get never expires an entry and put never
	 * trims.
	 */
	public SizedMemoryCache() {
		this.expiryMillis = 0;
		this.maxSize = 0;
	}

	/**
	 * All listeners are final and null, so every notification branch below is skipped.
	 */
	public final ResultCallback4 beforePutListener = null;
	public final ResultCallback4 beforeRemoveListener = null;
	public final ResultCallback4 afterPutListener = null;
	public final ResultCallback4 afterRemoveListener = null;

	/**
	 * Double-checked lazy init. INSTANCE is volatile so other threads see a fully built cache.
	 */
	public static SizedMemoryCache getInstance() {
		SizedMemoryCache tmp = INSTANCE;
		if (tmp == null) {
			synchronized (SizedMemoryCache.class) {
				tmp = INSTANCE;
				if (tmp == null) {
					INSTANCE = tmp = new SizedMemoryCache();
				}
			}
		}
		return tmp;
	}

	/**
	 * Retrieve a cached object with the given key. If it hasn't expired, the cache returns the previously stored value
	 * for the key, otherwise it returns <code>null</code>.
	 */
	public Object get(String key) {
		if (StringUtils.isEmpty(key)) {
			return null;
		}

		long now = System.currentTimeMillis();
		Object value = null;
		// Age is counted from the last access, because each hit refreshes the time. With
		// expiryMillis 1000, a read at 900 ms keeps the entry alive until 1900. A missing access
		// time counts as 0 and so looks expired.
		if (expiryEnabled == false || expiryMillis <= 0 || Math.abs(System.currentTimeMillis() - ( accessTimes.get(key) != null ? accessTimes.get(key) : 0L)) < expiryMillis) {
			value = values.get(key);
		}
		// An expired entry returns null but stays stored and keeps counting toward currentSize.
		if (value != null) {
			accessTimes.put(key, now);
		}
		return value;
	}

	/**
	 * Retrieve a cached object with the given key and pass it to the callback. If it has expired, the callback
	 * receives <code>null</code>.
	 */
	public void getWithCallback(String key, ResultCallback4 callback) {
		callback.onResult(this, key, get(key));
	}

	/**
	 * Remove all objects from the cache.
	 */
	public void clear() {
		this.values.clear();
		this.accessTimes.clear();
		this.sizes.clear();
		this.currentSize = 0;
	}

	/**
	 * Remove a cached object from the cache, notifying the remove listeners.
	 */
	public void remove(String key) {
		Object value = values.get(key);
		Integer size = sizes.get(key);
		if (beforeRemoveListener != null) {
			beforeRemoveListener.onResult(this, key, value);
		}
		if (size != null) {
			this.currentSize -= size;
		}
		values.remove(key);
		accessTimes.remove(key);
		sizes.remove(key);
		if (this.afterRemoveListener != null) {
			this.afterRemoveListener.onResult(this, key, null);
		}
	}

	/**
	 * Remove an object from the cache, if it exists.
	 */
	public void removeIfValid(String key) {
		if (StringUtils.isEmpty(key)) {
			return;
		}

		remove(key);
	}

	/**
	 * Remove a cached object from the cache, then call the callback.
	 */
	public void removeWithCallback(String key, ResultCallback4 callback) {
		removeIfValid(key);

		if (callback != null) {
			callback.onResult(this, key, null);
		}
	}

	/**
	 * Store an object in the cache for the specified key of the object's size. If an object already exists with the
	 * specified key, it will be replaced with this value.
	 */
	public void put(Object value, String key, int size) {
		if (StringUtils.isEmpty(key) || value == null) {
			return;
		}
		if (this.beforePutListener != null) {
			this.beforePutListener.onResult(this, key, value);
		}

		// The old size is subtracted first so each key counts once. For example, putting sizes 5
		// and then 3 under one key leaves 3, not 8.
		if (sizes.get(key) != null) {
			this.currentSize -= sizes.get(key);
		}

		this.values.put(key, value);
		this.accessTimes.put(key, System.currentTimeMillis());
		this.sizes.put(key, size);
		this.currentSize += size;

		if (this.afterPutListener != null) {
			this.afterPutListener.onResult(this, key, value);
		}

		if (this.maxSize > 0) {
			trimToSize(this.maxSize);
		}
	}

	/**
	 * Store an object in the cache for the specified key of the object's size. If an object already exists with the
	 * specified key, it will be replaced with this value. After the value has been stored, the callback listener
	 * will be called.
	 */
	public void putWithSizeAndCallback(Object value, String key, int size, ResultCallback4 callback) {
		put(value, key, size);
		if (callback != null) {
			callback.onResult(this, key, value);
		}
	}

	/**
	 * Store an object in the cache for the specified key. If an object already exists with the specified key, it will
	 * be replaced with this value. After the value has successfully been stored, the callback listener will be called.
	 */
	public void putWithCallback(Object value, String key, ResultCallback4 callback) {
		// Stored with size 0, so this entry never adds to currentSize.
		this.putWithSizeAndCallback(value, key, 0, callback);
	}

	/**
	 * Remove the least recently used objects until the total size fits the given size.
	 */
	public void trimToSize(int size) {
		evictOldest(size);
	}

	public void evictOldest(int maxSize) {
		if (currentSize <= maxSize) {
			return;
		}

		// This copies the entry set because remove() changes accessTimes while the loop runs.
		// Iterating the live map would throw ConcurrentModificationException.
		List<Map.Entry<String, Long>> sortedAccessTimes = new ArrayList<Map.Entry<String, Long>>(
				this.accessTimes.entrySet());
		Collections.sort(sortedAccessTimes, new Comparator<Map.Entry<String, Long>>() {
			@Override
			public int compare(Map.Entry<String, Long> entry1, Map.Entry<String, Long> entry2) {
				return entry1.getValue().compareTo(entry2.getValue());
			}
		});

		// Entries are removed oldest access first, stopping as soon as currentSize is at most the
		// limit.
		for (Map.Entry<String, Long> entry : sortedAccessTimes) {
			remove(entry.getKey());
			if (currentSize <= maxSize) {
				return;
			}
		}
	}

}
