/*
 * Every public method locks the instance, so reads and writes made through one FileWrapper never
 * interleave on a file. put rewrites a key's whole file each time. get returns null for a missing
 * file and for one it cannot read or whose type is refused. clearCache deletes only the plain
 * files directly in the folder.
 */
package unnamed;

import com.lormenia.portalapp.log.HCLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 磁盘键值存储：每个key一个文件（文件名为key的SHA-256），值以Java序列化保存，
 * 读取时经WhitelistObjectInputStream校验类型
 */
public class FileWrapper {
    private static final String TAG = "FileWrapper";

    private final File dir;

    public FileWrapper(File dir) {
        this.dir = dir;
    }

    public File fileFor(String key) {
        return new File(dir, fileName(key));
    }

    /**
     * 读不到或校验失败时返回null
     */
    public synchronized Object get(String key) {
        File file = fileFor(key);
        if (!file.isFile()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new WhitelistObjectInputStream(new BufferedInputStream(new FileInputStream(file)));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            HCLog.w(TAG, "read cache failed");
            return null;
        } finally {
            CloseUtils.closeQuietly(in);
        }
    }

    /**
     * 值须可序列化；成功返回true
     */
    public synchronized boolean put(String key, Object data) {
        // Made on every write, so a folder deleted since the last put does not make this one fail.
        CacheFileHelper.makeSureDirExists(dir);
        ObjectOutputStream out = null;
        try {
            // Not opened in append mode, so any earlier value of the key is replaced rather than
            // added to.
            out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(fileFor(key))));
            out.writeObject(data);
            out.flush();
            return true;
        } catch (IOException e) {
            HCLog.w(TAG, "write cache failed");
            return false;
        } finally {
            CloseUtils.closeQuietly(out);
        }
    }

    public synchronized void remove(String key) {
        File file = fileFor(key);
        if (file.exists() && !file.delete()) {
            HCLog.w(TAG, "remove cache failed");
        }
    }

    public synchronized void clearCache() {
        File[] files = dir.listFiles();
        // listFiles gives null when the folder does not exist or is not a folder, and then there
        // is nothing to clear.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && !file.delete()) {
                HCLog.w(TAG, "clear cache failed");
            }
        }
    }

    /**
     * String.valueOf turns a null key into "null", so a null key and the key "null" share one
     * file. Without SHA-256, the name falls back to the decimal hashCode, where different keys can
     * get the same name.
     */
    private static String fileName(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return HexUtil.toHexString(digest.digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(String.valueOf(key).hashCode());
        }
    }
}
