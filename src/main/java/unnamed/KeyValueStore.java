/*
 * Caches serialized objects on disk, one file per key inside cacheDir, using the key as the file
 * name. put serializes the value and writes it with the key locked, and get reads the whole file
 * back and deserializes it. Missing files, null arguments and IO errors give null or false
 * results.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class KeyValueStore {

    public final KeyLocker keyLocks = new KeyLocker();

    public final File cacheDir;

    public KeyValueStore(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public void clearCache() {
        FileUtils.deleteRecursively(cacheDir);
    }

    /**
     * The file is read into memory in 4096-byte chunks. On an IOException back stays null, so
     * callers see the same result as for a missing file.
     */
    public byte[] readBytes(String key) {
        byte[] back = null;
        byte[] buff = null;
        File file = fileFor(key);
        if (!file.exists()) {
            return null;
        }

        FileInputStream fis = null;
        ByteArrayOutputStream baos = null;
        try {
            fis = new FileInputStream(file);
            baos = new ByteArrayOutputStream();
            buff = new byte[4096];
            int length;
            while ((length = fis.read(buff)) != -1) {
                baos.write(buff, 0, length);
            }
            fis.close();
            back = baos.toByteArray();
        } catch (IOException ioe) {
            HCLog.w("FileCache", "get fileCache error ");
        } finally {
            CloseUtils.closeInputStream(fis);
            CloseUtils.closeOutputStream(baos);
        }
        return back;
    }

    public File fileFor(String key) {
        return new File(cacheDir, key);
    }

    public Object get(String key){
        if(key==null){
            return null;
        }
        byte[] bytes = readBytes(key);
        if(bytes==null){
            return null;
        }
        return Serializer.deserialize(bytes);
    }

    public boolean writeBytes(String key, byte[] value) {
        if (value == null) {
            HCLog.e("FileCache", "value is null");
            return false;
        }
        // Writes lock the key through keyLocks around the file write; reads take no lock.
        keyLocks.lock(key);
        BufferedOutputStream fos = null;
        File file = fileFor(key);
        try {
            fos = new BufferedOutputStream(new FileOutputStream(file));
            fos.write(value);
            fos.flush();
            return true;
        } catch (IOException e) {
            // A failed write deletes the partial file, so a later read finds nothing rather than
            // truncated bytes.
            FileUtils.deleteRecursively(file);
        } finally {
            CloseUtils.closeOutputStream(fos);
            // The key is unlocked in finally, so a failed write still frees it.
            keyLocks.unlock(key);
        }

        return false;
    }

    public boolean put(String key, Object value) {
        if (key == null || value == null) {
            return false;
        }
        return writeBytes(key, Serializer.serialize(value));
    }

    public void remove(String key) {
        FileUtils.deleteRecursively(fileFor(key));
    }
}
