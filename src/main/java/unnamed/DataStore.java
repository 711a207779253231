package unnamed;

import android.content.Context;

import com.lormenia.portalapp.log.HCLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Key-value store of one data category. Values are held in memory and, when Serializable, also
 * written to one file per key under files/datacenter/&lt;category&gt;, so they outlive the
 * process. Writes and asynchronous reads run in order on one background thread.
 */
public class DataStore {
    private static final String TAG = "DataStore";

    public final String category;

    public final Map<String, Object> memory = new ConcurrentHashMap<>();

    /**
     * Keys removed since their last put: get does not read their files, which the background
     * thread deletes later.
     */
    public final Set<String> removed = ConcurrentHashMap.newKeySet();

    /**
     * Clears whose files the background thread has not deleted yet: get reads no files meanwhile.
     */
    private final AtomicInteger pendingClears = new AtomicInteger();

    public final ExecutorService ioExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "DataStore");
        thread.setDaemon(true);
        return thread;
    });

    public DataStore(String category) {
        this.category = category;
    }

    /**
     * The value in memory, else the one on disk; null when there is none.
     */
    public Object get(String key) {
        if (key == null) {
            return null;
        }
        Object value = memory.get(key);
        if (value == null && !removed.contains(key) && pendingClears.get() == 0) {
            value = readFile(key);
            if (value != null) {
                memory.put(key, value);
            }
        }
        return value;
    }

    /**
     * Reads the value on the background thread and hands it to the callback there.
     */
    public void get(String key, FileCallback callback) {
        ioExecutor.execute(() -> {
            Object value = get(key);
            if (callback != null) {
                callback.onFileResult(this, key, value, fileFor(key));
            }
        });
    }

    public void put(Object value, String key) {
        putWithCallback(value, key, null);
    }

    public void putString(String value, String key) {
        putWithCallback(value, key, null);
    }

    /**
     * Stores the value at once in memory and writes it to disk in the background; the callback
     * follows the write. A null value removes the key.
     */
    public void putWithCallback(Object value, String key, FileCallback callback) {
        if (key == null) {
            return;
        }
        if (value == null) {
            removeWithCallback(key, callback);
            return;
        }
        memory.put(key, value);
        removed.remove(key);
        ioExecutor.execute(() -> {
            File file = fileFor(key);
            if (file != null && value instanceof Serializable) {
                writeFile(file, value);
            }
            if (callback != null) {
                callback.onFileResult(this, key, value, file);
            }
        });
    }

    public void remove(String key) {
        removeWithCallback(key, null);
    }

    public void removeWithCallback(String key, FileCallback callback) {
        if (key == null) {
            return;
        }
        removed.add(key);
        memory.remove(key);
        ioExecutor.execute(() -> {
            File file = fileFor(key);
            if (file != null && file.exists() && !file.delete()) {
                HCLog.w(TAG, "remove failed: " + key);
            }
            if (callback != null) {
                callback.onFileResult(this, key, null, file);
            }
        });
    }

    public void clear() {
        pendingClears.incrementAndGet();
        memory.clear();
        ioExecutor.execute(() -> {
            try {
                File dir = categoryDir();
                File[] files = dir == null ? null : dir.listFiles();
                if (files != null) {
                    for (File file : files) {
                        file.delete();
                    }
                }
            } finally {
                pendingClears.decrementAndGet();
            }
        });
    }

    /**
     * The category's folder, or null before the application context is known.
     */
    public final File categoryDir() {
        Context context = AppContextHolder.getInstance().getContext();
        if (context == null) {
            return null;
        }
        File dir = new File(new File(context.getFilesDir(), "datacenter"), category);
        if (!dir.exists() && !dir.mkdirs()) {
            HCLog.w(TAG, "mkdirs failed");
        }
        return dir;
    }

    /**
     * Keys become file names, so characters outside [A-Za-z0-9._-] are replaced by '_'.
     */
    public final File fileFor(String key) {
        File dir = categoryDir();
        return dir == null ? null : new File(dir, key.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    public final Object readFile(String key) {
        File file = fileFor(key);
        if (file == null || !file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            HCLog.w(TAG, "read failed: " + key);
            return null;
        }
    }

    public final void writeFile(File file, Object value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(value);
        } catch (IOException e) {
            HCLog.w(TAG, "write failed: " + file.getName());
        }
    }
}
